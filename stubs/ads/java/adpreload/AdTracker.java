// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package adpreload;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Preloads the ads of the tracked activity; none are available here. */
public final class AdTracker {
    public static final AdTracker instance = new AdTracker();
    public WeakReference<Activity> activityRef;

    public void load() {
    }
}
