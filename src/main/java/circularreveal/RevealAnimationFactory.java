/*
 * Builds one reveal animation from two animators played together in one AnimatorSet. One is an
 * ObjectAnimator on the widget's CIRCULAR_REVEAL property. The other is the platform circular
 * reveal on the same view. The widget must already hold RevealInfo, because its radius becomes the
 * platform animator's start radius.
 */
package circularreveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

import com.google.android.material.circularreveal.CircularRevealWidget;

/** Utility class for creating reveal {@link Animator}s. */
public final class RevealAnimationFactory {

    /**
     * The property animator is given only its end value, so it reads the start value from the
     * widget's property when the animation starts.
     */
    @NonNull
    public static Animator createRevealAnimator(
            @NonNull CircularRevealWidget widget,
            float centerX,
            float centerY,
            float finalMaxRadius) {

        // Create an animator.
        Animator revealAnimator =
                ObjectAnimator.ofObject(
                        widget,
                        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                        new CircularRevealWidget.RevealInfo(centerX, centerY, finalMaxRadius));

        // Create the reveal animator itself.
        CircularRevealWidget.RevealInfo revealInfo = widget.getRevealInfo();
        // Checked after the property animator is built; a null RevealInfo would leave no start
        // radius.
        if (revealInfo == null) {
            throw new IllegalStateException(
                    "Caller must set a non-null RevealInfo before calling this.");
        }
        float maxRadius = revealInfo.radius;
        // The center is truncated to int pixels, e.g. 12.7f becomes 12. The widget must also be a
        // View for this cast.
        Animator revealView =
                ViewAnimationUtils.createCircularReveal(
                        (View) widget, (int) centerX, (int) centerY, maxRadius, finalMaxRadius);

        // Make both animators play together.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(revealAnimator, revealView);
        return set;
    }
}
