/*
 * Wraps an Audience Network AdView as a banner. setAdSize turns any requested size into a
 * full-width size with a height of 50, 90 or 250. loadAd maps that height onto the SDK's fixed
 * banner sizes before requesting an ad. Ad events are relayed to the base banner's listener, which
 * is read at the moment each event fires. loadAd uses whatever size was last stored in the base
 * banner.
 */
package ads2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Objects;

import adbase.BaseBanner;
import adcallback.BannerListener;
import adsize.BannerSize;
import adunit.MediaFieldType;

public class FacebookBanner extends BaseBanner {

    public AdView adView;

    public FacebookBanner(Context context) {
        super(context);
    }

    @Override
    public void loadAd() {
        if (config.getType() != MediaFieldType.FAN) {
            throw new IllegalArgumentException("FANBanner need FAN Banner unit!!!");
        }

        // Heights other than 90 or 250 fall back to the 50 dp banner. For example, a 90 from
        // setAdSize selects BANNER_HEIGHT_90, while a 60 would get the 50 dp banner.
        AdSize adSize = AdSize.BANNER_HEIGHT_50;
        switch (size.height) {
            case 90:
                adSize = AdSize.BANNER_HEIGHT_90;
                break;
            case 250:
                adSize = AdSize.RECTANGLE_HEIGHT_250;
                break;
        }
        adView = new AdView(context, config.getAdUnitId(), adSize);

        AdListener listener = new AdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                BannerListener listener = FacebookBanner.this.listener;
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Objects.requireNonNull(FacebookBanner.this);

                BannerListener listener = FacebookBanner.this.listener;
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                adError.getErrorMessage();
                Objects.requireNonNull(FacebookBanner.this);

                BannerListener listener = FacebookBanner.this.listener;
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Besides click, load and error, impression logging is the only event relayed;
                // this SDK listener reports no open or close.
                BannerListener listener = FacebookBanner.this.listener;
                if (listener != null) {
                    listener.onImpression();
                }
            }
        };

        // The listener is attached through the load config rather than set on the view.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void setAdSize(BannerSize size) {
        // Adaptive picks the height from the screen height in dp. For example, 1920 px at density
        // 2.0 is 960 dp, which is over 720, so 90; 1280 px at 2.0 is 640 dp, which gives 50.
        if (size == BannerSize.ADAPTIVE) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int heightPixels = metrics.heightPixels;
            int dpHeight = (int) (heightPixels / metrics.density);
            if (dpHeight > 720) {
                size = new BannerSize(ViewGroup.LayoutParams.MATCH_PARENT, 90);
            } else {
                size = new BannerSize(ViewGroup.LayoutParams.MATCH_PARENT, 50);
            }
        } else if (BannerSize.LARGE_BANNER.equals(size)) {
            size = new BannerSize(ViewGroup.LayoutParams.MATCH_PARENT, 90);
        } else if (BannerSize.RECTANGLE.equals(size)) {
            size = new BannerSize(ViewGroup.LayoutParams.MATCH_PARENT, 250);
        } else {
            // Any other size, such as a custom one, is forced to full width and 50 dp high,
            // ignoring its own width and height.
            size = new BannerSize(ViewGroup.LayoutParams.MATCH_PARENT, 50);
        }

        this.size = size;
    }

    @Override
    public void destroy() {
        if (adView != null) {
            // Only the banner's listener is cleared; the SDK listener stays attached to the view
            // until destroy runs.
            listener = null;
            adView.destroy();
        }
    }
}
