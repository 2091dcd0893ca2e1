// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), no network: a banner view. It shows a
// plain "Ad" text, and loadAd reports onAdLoaded at once.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends FrameLayout {
    private AdListener mAdListener;
    private String mAdUnitId;
    private AdSize[] mAdSizes;

    public PublisherAdView(Context context) {
        super(context);
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdSizes(AdSize... adSizes) {
        mAdSizes = adSizes;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(PublisherAdRequest request) {
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
        }
    }
}
