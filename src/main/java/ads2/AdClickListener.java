/*
 * Handles taps on a native ad's call-to-action button: it reports the click to the ad with the
 * banner's context, then notifies the banner's listener if one is set.
 */
package ads2;

import android.view.View;

import adcallback.BannerListener;
import ads.NativeAd;

public class AdClickListener implements View.OnClickListener {

    public final MatrixBanner banner;
    public final NativeAd ad;

    public AdClickListener(MatrixBanner banner, NativeAd ad) {
        this.banner = banner;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        ad.registerClick(banner.context);
        BannerListener listener = banner.listener;
        if (listener != null) {
            listener.onClick();
        }
    }
}
