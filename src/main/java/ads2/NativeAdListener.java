/*
 * Receives native ads for a MatrixBanner. The first ad of a non-empty list fills the banner's
 * views, wires the click handler, reports onLoaded, shows the view and schedules the next
 * 45-second refresh. An empty or null list, a null first ad, or a destroyed banner reports
 * onFailed instead.
 */
package ads2;

import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import adbase.BaseBanner;
import adcallback.BannerListener;
import ads.NativeAd;
import nativeads.NativeAdCallback;

public class NativeAdListener implements NativeAdCallback {

    public final MatrixBanner banner;

    public NativeAdListener(MatrixBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onAdsLoaded(ArrayList<NativeAd> nativeAds) {
        if (nativeAds != null && nativeAds.size() > 0) {
            MatrixBanner banner = this.banner;
            // Only the first ad is used; any further ones are ignored.
            NativeAd nativeAd = nativeAds.get(0);
            // A null rootView means destroy ran after the request was made, so no views are
            // touched.
            if (nativeAd == null || banner.rootView == null) {
                BannerListener listener = banner.listener;
                if (listener != null) {
                    listener.onFailed();
                }
            } else {
                nativeAd.loadIcon(banner.iconView);
                banner.headlineView.setText(nativeAd.headline);
                banner.bodyView.setText(nativeAd.body);
                banner.ctaButton.setText(nativeAd.callToAction);
                banner.ctaButton.setOnClickListener(new AdClickListener(banner, nativeAd));
                BannerListener listener = banner.listener;
                if (listener != null) {
                    listener.onLoaded();
                }

                banner.rootView.setVisibility(View.VISIBLE);

                View rootView = banner.rootView;
                if (rootView != null) {
                    // Scheduling here starts the refresh cycle after the first successful load
                    // from loadAd, not just after reloads.
                    rootView.removeCallbacks(banner.refreshRunnable);
                    rootView.postDelayed(banner.refreshRunnable, 45 * 1000);
                }
            }
        } else {
            BaseBanner base = this.banner;
            if (base.listener != null) {
                Objects.requireNonNull(base);

                this.banner.listener.onFailed();
            }
        }
    }
}
