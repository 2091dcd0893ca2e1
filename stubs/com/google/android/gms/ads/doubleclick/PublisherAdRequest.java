// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), no network: a publisher ad request.
// It carries nothing.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
