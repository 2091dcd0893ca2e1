// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), no network: a rewarded video ad (from
// MobileAds.getRewardedVideoAdInstance). loadAd reports onRewardedVideoAdLoaded at once; show()
// reports opened, started, completed, rewarded and closed, synchronously.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener mListener;
    private boolean mLoaded;

    public RewardedVideoAd(Context context) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        mListener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        mLoaded = true;
        if (mListener != null) {
            mListener.onRewardedVideoAdLoaded();
        }
    }

    /** True after loadAd until show(). */
    public boolean isLoaded() {
        return mLoaded;
    }

    /** Does nothing unless loaded. */
    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        if (mListener != null) {
            mListener.onRewardedVideoAdOpened();
            mListener.onRewardedVideoStarted();
            mListener.onRewardedVideoCompleted();
            mListener.onRewarded(new RewardItem() {
            });
            mListener.onRewardedVideoAdClosed();
        }
    }
}
