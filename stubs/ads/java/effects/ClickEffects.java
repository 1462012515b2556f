// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package effects;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

import adconfig.AdConfig;

/** Trigger-ad buttons. */
public final class ClickEffects {
    public static final ClickEffects instance = new ClickEffects();
    public WeakReference<Activity> activityRef;
    public AdConfig config;

    /** No trigger ad is available, so the button is hidden. */
    public static void attach(View button) {
        button.setVisibility(View.GONE);
    }
}
