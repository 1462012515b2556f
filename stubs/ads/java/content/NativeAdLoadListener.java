// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package content;

public interface NativeAdLoadListener {
    void onNativeAdLoaded(LoadedNativeAd ad);
}
