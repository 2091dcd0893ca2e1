// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), no network: the reward granted for
// watching a rewarded video.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
