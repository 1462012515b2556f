/*
 * Load listener that passes each loaded native ad to its NativeAdView, which swaps its shown
 * content for the new ad.
 */
package nativead;

import content.LoadedNativeAd;
import content.NativeAdLoadListener;

public class UnifiedNativeAdBinder implements NativeAdLoadListener {

    public final NativeAdView view;

    public UnifiedNativeAdBinder(NativeAdView view) {
        this.view = view;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd unifiedNativeAd) {
        view.setUnifiedNativeAd(unifiedNativeAd);
    }
}
