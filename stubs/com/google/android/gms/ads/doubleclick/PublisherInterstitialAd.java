// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), no network: a full-screen ad. loadAd
// reports onAdLoaded at once; show() reports onAdOpened then onAdClosed, synchronously.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {
    private AdListener mAdListener;
    private String mAdUnitId;
    private boolean mLoaded;

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(PublisherAdRequest request) {
        mLoaded = true;
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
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
        if (mAdListener != null) {
            mAdListener.onAdOpened();
            mAdListener.onAdClosed();
        }
    }
}
