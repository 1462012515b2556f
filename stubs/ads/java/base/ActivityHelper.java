// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package base;

import android.app.Activity;
import android.view.View;

/** Screen logic run inside a host activity; layouts and views are looked up by name. */
public abstract class ActivityHelper {
    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public abstract void onCreate();

    public void setLayoutByName(String name) {
        activity.setContentView(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()));
    }

    public View findViewByName(String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }
}
