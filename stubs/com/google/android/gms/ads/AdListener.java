// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), no network: the callbacks of
// banner and interstitial ads. Every one does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
