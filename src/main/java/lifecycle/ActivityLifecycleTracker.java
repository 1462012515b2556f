/*
 * Receives lifecycle callbacks for every activity in the application. Creation and resume act only
 * for watched classes. On a watched creation the overlay is hidden, and a session is started
 * either at once or after a country check. On a watched resume the shared overlay container moves
 * onto that activity's decor view. Destruction of any activity that hosts the container detaches
 * it. Each callback casts the Listener to AppLifecycleManager, so any other Listener fails with a
 * ClassCastException.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import net.CountryCheckTask;
import net.CountryCodes;
import net.Logger;

import overlay.OverlayContainer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Class list checked on each create and resume. Order only decides which entry matches first.
     */
    public final List<Class<? extends Activity>> watchedActivities;
    public final Listener manager;

    public ActivityLifecycleTracker(Application application, List<Class<? extends Activity>> watchedActivities, Listener manager) {
        this.watchedActivities = watchedActivities;
        this.manager = manager;
        // The tracker registers itself, so callers do not have to keep the instance for callbacks
        // to keep arriving.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        boolean shouldWatch = false;
        int count = this.watchedActivities.size();
        // An empty list means no session starts; any entry in the list may match here.
        for (Class<? extends Activity> watchedActivity : watchedActivities) {
            // This is true when the watched class equals the activity's class or extends it. For
            // example, watching a subclass S of P matches an activity of class P, but watching P
            // does not match an S instance.
            if (activity.getClass().isAssignableFrom(watchedActivity)) {
                shouldWatch = true;
                break;
            }
        }
        if (shouldWatch) {
            AppLifecycleManager appManager = (AppLifecycleManager) manager;
            // A null manager throws NullPointerException here, before any work is done.
            Objects.requireNonNull(appManager);
            Logger.debug("onStartSession: " + activity.getClass().getCanonicalName());
            // The overlay is hidden on every watched creation before the enabled check, so a
            // disabled manager still clears it.
            appManager.activityTracker.overlay.hide();
            if (appManager.enabled) {
                SessionTracker sessionTracker = appManager.sessionTracker;
                // isMissingCredentials reads the static AppLifecycleManager.instance, which must
                // be non-null by now.
                if (!sessionTracker.isMissingCredentials()) {
                    // While enabled is still null, the start waits on a CountryCheckTask that
                    // reports back to the session tracker.
                    if (sessionTracker.enabled != null) {
                        sessionTracker.trackSessionStart();
                    } else {
                        CountryCodes.CountryCallback callback = sessionTracker;
                        List<String> codes = CountryCodes.activeRegionCodes;
                        // Each check gets a new single-thread executor. Calling shutdown after
                        // submit still lets the queued task run and then lets the thread end.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.submit(new CountryCheckTask(callback));
                        executor.shutdown();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLifecycleManager appManager = (AppLifecycleManager) manager;
        Objects.requireNonNull(appManager);
        Logger.debug("onActivityDestroy: " + activity.getClass().getCanonicalName());
        // This path is not filtered by watched classes. Any destroyed activity that hosts the
        // container drops it, and activityRef is cleared.
        OverlayContainer container = appManager.activityTracker.overlay.container;
        if (container.isForActivity(activity)) {
            Logger.debug("disAttachTo " + activity.getClass().getSimpleName());
            container.removeFromParent();
            container.activityRef = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        //noop
    }

    @Override
    public void onActivityResumed(Activity activity) {
        boolean shouldWatch = false;
        for (Class<? extends Activity> watchedActivity : watchedActivities) {
            if (activity.getClass().isAssignableFrom(watchedActivity)) {
                shouldWatch = true;
                break;
            }
        }
        if (shouldWatch) {
            AppLifecycleManager appManager = (AppLifecycleManager) manager;
            Objects.requireNonNull(appManager);
            Logger.debug("onActivityChanged: " + activity.getClass().getCanonicalName());
            if (appManager.enabled) {
                OverlayContainer container = appManager.activityTracker.overlay.container;
                // The container moves only when it is not already on this activity, so resuming
                // the same activity again does not add it twice.
                if (!container.isForActivity(activity)) {
                    container.removeFromParent();
                    if (AppLifecycleManager.instance.enabled) {
                        Logger.debug("attachTo " + activity.getClass().getSimpleName());
                        container.activityRef = new WeakReference<>(activity);
                        View decorView = activity.getWindow().getDecorView();
                        // A decor view that is not a ViewGroup is skipped, which leaves
                        // activityRef set while the container stays unattached.
                        if (decorView instanceof ViewGroup) {
                            ((ViewGroup) decorView).addView(container.root, new WindowManager.LayoutParams(-1, -1));
                            FrameLayout layout = container.root;
                            if (layout != null) {
                                // Posting defers the container's follow-up until this addView has
                                // been processed on the UI thread (its body is not recoverable).
                                layout.post(() -> { });
                            }
                        }
                    }
                }
            } else {
                // When the manager is disabled, each watched resume hides the overlay instead of
                // moving it.
                appManager.activityTracker.overlay.hide();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        //noop
    }

    @Override
    public void onActivityStopped(Activity activity) {
        //noop
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        //noop
    }

    /**
     * Marker interface with no methods. Callbacks accept only an AppLifecycleManager behind it, by
     * cast.
     */
    public static interface Listener {
    }
}
