// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package ads;

import android.view.ViewGroup;

import java.util.ArrayList;

import nativeads.NativeAdCallback;

/** A loader of one ad unit, and the entry points that fill ad placements. */
public abstract class AdLoader {
    public abstract void loadAd();

    /** No banner is available, so the container is left as it is. */
    public static void loadBanner(ViewGroup container, String adUnitId) {
    }

    /** Answers at once with an empty list: no native ad is available. */
    public static void load(NativeAdCallback callback) {
        callback.onAdsLoaded(new ArrayList<NativeAd>());
    }
}
