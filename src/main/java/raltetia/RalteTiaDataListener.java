/*
 * Receives the ad list result. A non-null list marks the config loaded and calls onLoaded before
 * any image preloading starts. A null list calls onError and leaves loaded as it was.
 */
package raltetia;

import app.media.ImageLoader;

import ads.AdDataCallback;
import ads.NativeAd;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Stores loaded native ads in an RalteTiaConfig, notifies its listener, then preloads the ad images.
 */
public class RalteTiaDataListener implements AdDataCallback {
    /**
     * The config that receives the list. Its listener field, which may be null, gets the
     * callbacks.
     */
    public final RalteTiaConfig listener;

    public RalteTiaDataListener(RalteTiaConfig listener) {
        this.listener = listener;
    }

    @Override
    public void onDataLoaded(ArrayList<NativeAd> config) {
        // items is assigned even when config is null, so a failed load replaces any earlier list
        // with null.
        this.listener.items = config;
        if (config != null) {
            this.listener.loaded = true;
            if (this.listener.listener != null) {
                this.listener.listener.onLoaded();
            }

            // Only the first ad, the one the adapter shows as the big card with a main image, also
            // preloads its main image. The others preload only their icons.
            for (int i = 0; i < this.listener.items.size(); ++i) {
                NativeAd nativeAd = this.listener.items.get(i);
                // A null entry throws NullPointerException here, after onLoaded has already run.
                Objects.requireNonNull(nativeAd);
                if (i == 0) {
                    ImageLoader.getInstance().preload(nativeAd.iconUrl);
                    ImageLoader.getInstance().preload(nativeAd.mainImageUrl);
                } else {
                    ImageLoader.getInstance().preload(nativeAd.iconUrl);
                }
            }

        } else {
            if (this.listener.listener != null) {
                this.listener.listener.onError();
            }

        }
    }
}
