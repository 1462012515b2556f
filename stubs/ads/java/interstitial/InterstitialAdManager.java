// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package interstitial;

import android.app.Application;

public final class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public boolean enabled;

    public InterstitialAdManager(Application application) {
    }

    public static void preload() {
    }

    /** No interstitial is available: completes at once. */
    public static void showAd(Runnable onComplete) {
        onComplete.run();
    }
}
