/*
 * Wraps an AdMob AdView as a banner. loadAd checks the configured unit type, builds the view with
 * sizes from the base banner's size object, and forwards each SDK ad event to the banner's current
 * listener. The view stays hidden until the SDK reports a load. destroy detaches both listeners
 * before destroying the view. config, size, context and listener all come from the base banner, so
 * config and size must be set before loadAd.
 */
package ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import adbase.BaseBanner;
import adcallback.BannerListener;
import adunit.MediaFieldType;

public class AdMobBanner extends BaseBanner {

    public AdView adView;

    public AdMobBanner(Context context) {
        super(context);
    }

    @Override
    public void loadAd() {
        // A unit of any other media type is rejected before any view is built.
        if (config.getType() != MediaFieldType.AD_MOB) {
            throw new IllegalArgumentException("AdMobBanner need AdMob Banner unit!!!");
        }
        adView = new AdView(context);
        adView.setAdUnitId(config.getAdUnitId());
        adView.setAdSize(new AdSize(size.getAdWidth(), size.getAdHeight()));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // The listener is read at each event rather than captured, so one set or cleared
                // after loadAd still applies; a null listener drops the event.
                BannerListener listener = AdMobBanner.this.listener;
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onAdClosed() {
                BannerListener listener = AdMobBanner.this.listener;
                if (listener != null) {
                    listener.onClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                adError.toString();
                Objects.requireNonNull(AdMobBanner.this);
                BannerListener listener = AdMobBanner.this.listener;
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onAdLoaded() {
                // This undoes the GONE set right after the request, so the view appears only once
                // an ad has loaded.
                AdMobBanner.this.adView.setVisibility(View.VISIBLE);

                Objects.requireNonNull(AdMobBanner.this);

                BannerListener listener = AdMobBanner.this.listener;
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onAdOpened() {
                BannerListener listener = AdMobBanner.this.listener;
                if (listener != null) {
                    listener.onOpened();
                }
            }
        });

        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        // The view is hidden right after the request is issued, so a failed load leaves it hidden.
        adView.setVisibility(View.GONE);
        adView.setLayoutParams(new ViewGroup.LayoutParams(size.getLayoutWidth(), size.getLayoutHeight()));
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void destroy() {
        if (adView != null) {
            // Clearing the listener first stops events that arrive during teardown from reaching
            // callers.
            listener = null;
            adView.setAdListener(null);
            adView.destroy();
        }
    }
}
