package circularreveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * An {@link AnimatorListenerAdapter} that keeps the circular reveal cache of a
 * {@link CircularRevealWidget} alive while the animation runs.
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    /**
     * The widget is held for the listener's whole lifetime, so one listener serves every run of
     * the animator it is attached to.
     */
    public final CircularRevealWidget widget;

    public RevealAnimatorListener(CircularRevealWidget widget) {
        this.widget = widget;
    }

    /**
     * Animator also calls onAnimationEnd after a cancel, so a cancelled reveal still destroys the
     * cache built at start.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Once the animation is over, we want to shut off caching.
        widget.destroyCircularRevealCache();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // At the beginning of the animation, we wanna build and use the cache.
        widget.buildCircularRevealCache();
    }
}
