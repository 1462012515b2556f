// Stand-in for the Google Mobile Ads SDK (play-services-ads): only the members the app calls; no ad is ever served.
package com.google.android.gms.ads;

public final class AdSize {
    public AdSize(int width, int height) {
    }
}
