// Stand-in for the Google Mobile Ads SDK (play-services-ads): only the members the app calls; no ad is ever served.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
