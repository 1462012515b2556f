// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package nativeads;

import java.util.ArrayList;

import ads.NativeAd;

public interface NativeAdCallback {
    void onAdsLoaded(ArrayList<NativeAd> nativeAds);
}
