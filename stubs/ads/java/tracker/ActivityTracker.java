// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package tracker;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Preloads an interstitial for the tracked activity; none is ever ready here. */
public final class ActivityTracker {
    public static final ActivityTracker instance = new ActivityTracker();
    public WeakReference<Activity> activityRef;
    public Loader adLoader;

    public void load() {
    }

    public void clearActivity() {
        activityRef = null;
    }

    public static final class Loader {
        public AdDismissListener callback;

        public boolean isReady() {
            return false;
        }

        public void show(Activity activity) {
        }
    }
}
