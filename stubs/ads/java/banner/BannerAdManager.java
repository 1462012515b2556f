// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package banner;

import android.app.Application;

public final class BannerAdManager {
    public static BannerAdManager instance;

    public BannerAdManager(Application application) {
    }
}
