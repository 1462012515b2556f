/*
 * Owns the root FrameLayout, created on the application context, that hosts the floating ad and
 * the remove bar, with its padding kept to the system bars by a WindowInsetsHandler. The activity
 * it is shown in is held weakly, and addToContainer moves a child out of any former parent before
 * adding it.
 */
package overlay;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class OverlayContainer {

    public final FrameLayout root;
    public WeakReference<Activity> activityRef;

    public OverlayContainer(Application application) {
        this.root = new FrameLayout(application);
        this.root.setOnApplyWindowInsetsListener(new WindowInsetsHandler(this));
    }

    /**
     * Compares by identity; a missing or cleared reference matches only a null activity.
     */
    public final boolean isForActivity(Activity activity) {
        Activity current = this.activityRef != null ? this.activityRef.get() : null;
        return current == activity;
    }

    public boolean addToContainer(View child, ViewGroup.LayoutParams params) {
        try {
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            if (this.root != null) {
                this.root.addView(child, params);
                child.setVisibility(View.VISIBLE);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void removeFromParent() {
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

}
