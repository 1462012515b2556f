/*
 * Creates the floating-ad tracker, the session tracker and an activity lifecycle tracker for one
 * application, and holds the enabled flag they read. The lifecycle tracker registers itself with
 * the application, so no field keeps it.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;

import credentials.Credentials;

import overlay.FloatingAdConfig;

import java.util.List;

public class AppLifecycleManager implements SessionTracker.SessionCallback, ActivityLifecycleTracker.Listener {
    /**
     * The constructor does not assign this field. SessionTracker and ActivityLifecycleTracker read
     * instance.enabled and throw while it is null.
     */
    public static AppLifecycleManager instance = null;
    public final FloatingAdTracker activityTracker;
    public final SessionTracker sessionTracker;
    public boolean enabled = true;

    public AppLifecycleManager(Application application, Credentials credentials, List<Class<? extends Activity>> watchedActivities, FloatingAdConfig floatingAdConfig) {
        activityTracker = new FloatingAdTracker(application, floatingAdConfig);
        sessionTracker = new SessionTracker(application, credentials, this);

        // Created last, so both trackers above already exist before any lifecycle callback reads
        // them.
        new ActivityLifecycleTracker(application, watchedActivities, this);
    }
}
