// Stand-in for the Meta Audience Network SDK (audience-network-sdk): only the members the app calls; no ad is ever served.
package com.facebook.ads;

import android.view.View;

import java.util.List;

/** Never loaded: this stand-in serves no ad, so every field reads as empty. */
public class NativeAd implements Ad {
    public String getSponsoredTranslation() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView adIconView, MediaView mediaView, List<View> clickableViews) {
    }
}
