// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package ads;

import android.app.Activity;
import android.app.Application;

public final class AppOpenAdManager {
    public static AppOpenAdManager instance;
    public boolean ready;

    public AppOpenAdManager(Application application, String adUnitId) {
    }

    /** No app-open ad is available: completes at once. */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        listener.onShowAdComplete();
    }
}
