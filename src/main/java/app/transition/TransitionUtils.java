package app.transition;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.AttrRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;

import com.google.android.material.motion.MotionUtils;

/** Utility class that provides helper methods for updating animation-related properties. */
public class TransitionUtils {

    /**
     * Linearly interpolate between a and b with parameter t.
     *
     * @param a The lower value
     * @param b The upper value
     * @param t The blending value between a and b
     * @return The interpolated value
     */
    public static float lerp(final float a, final float b, final float t) {
        // Unclamped: t outside 0..1 extrapolates past a or b. For example, a=10, b=20, t=0.25
        // gives 12.5, and t=1.5 gives 25.
        return a + t * (b - a);
    }

    public static final RectF scratchRect = new RectF();

    /**
     * This utility method is intended as a convenience method for animation interoplation between
     * two values based on some progress of the animation.
     *
     * @param startValue starting value
     * @param endValue ending value
     * @param startFraction the point in the animation where interpolation should begin
     * @param endFraction the point in the animation where interpolation should end
     * @param fraction the current position in the animation, between 0 and 1
     * @return the interpolated value
     */
    public static float interpolateFloatClamped(
            final float startValue,
            final float endValue,
            @FloatRange(from = 0.0f, to = 1.0f) final float startFraction,
            @FloatRange(from = 0.0f, to = 1.0f) final float endFraction,
            @FloatRange(from = 0.0f, to = 1.0f) final float fraction
    ) {
        // Always clamps, because allowOverflow is false. A fraction before startFraction yields
        // startValue and one after endFraction yields endValue.
        return interpolateFloat(startValue, endValue, startFraction, endFraction, fraction, false);
    }

    /**
     * This utility method is intended as a convenience method for animation interpolation between
     * two values based on some progress of the animation.
     *
     * @param startValue starting value
     * @param endValue ending value
     * @param startFraction the point in the animation where interpolation should begin
     * @param endFraction the point in the animation where interpolation should end
     * @param fraction the current position in the animation, between 0 and 1
     * @param allowOverflow determines if interpolation should be true to linear extrapolation when
     *                      out of range, or if it should be constrained to the limits provided
     *
     * @return the interpolated value
     */
    public static float interpolateFloat(
            final float startValue,
            final float endValue,
            @FloatRange(from = 0.0f, to = 1.0f) final float startFraction,
            @FloatRange(from = 0.0f, to = 1.0f) final float endFraction,
            @FloatRange(from = 0.0f) final float fraction,
            final boolean allowOverflow
    ) {
        // Overflow only takes effect for fractions outside 0..1. It then ignores startFraction and
        // endFraction and extrapolates over the whole range. With 0 to 100 and fraction 1.2, the
        // result is 120.
        if (allowOverflow && (fraction < 0 || fraction > 1)) {
            return lerp(startValue, endValue, fraction);
        }

        // Outside the active window the result holds at the nearer end value instead of
        // extrapolating.
        if (fraction < startFraction) {
            return startValue;
        } else if (fraction > endFraction) {
            return endValue;
        } else {
            // Remaps the window to 0..1 before blending. With 0 to 100, window 0.2..0.6 and
            // fraction 0.5, the progress is 0.3/0.4=0.75 and the result is 75.
            return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
        }
    }

    /**
     * This utility method is intended as a convenience method for animation interpolation between
     * two values based on some progress of the animation.
     *
     * @param startValue starting value
     * @param endValue ending value
     * @param startFraction the point in the animation where interpolation should begin
     * @param endFraction the point in the animation where interpolation should end
     * @param fraction the current position in the animation, between 0 and 1
     *
     * @return the interpolated value
     */
    public static int interpolateInt(
            final int startValue,
            final int endValue,
            @FloatRange(from = 0.0f, to = 1.0f) final float startFraction,
            @FloatRange(from = 0.0f, to = 1.0f) final float endFraction,
            @FloatRange(from = 0.0f, to = 1.0f) final float fraction
    ) {
        if (fraction < startFraction) {
            return startValue;
        } else if (fraction > endFraction) {
            return endValue;
        } else {
            float progress = (fraction - startFraction) / (endFraction - startFraction);
            // The cast truncates toward zero rather than rounding. For example, 0 to 10 at
            // progress 0.99 gives 9.9, which becomes 9. Likewise, 0 to -10 gives -9.
            return (int) lerp(startValue, endValue, progress);
        }
    }

    /**
     * Help to fallback to default value in case of null objects
     * @param value Object to be checked against null
     * @param defaultValue default object to be returned in case given object is null
     * @param <T> Helps to take any kind of object
     * @return non null object
     */
    @NonNull
    public static <T> T firstNonNull(@Nullable T value, @NonNull T defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * Walks up the hierarchy, starting at the given view, looking for a view with the given id.
     * @param view the view to start the lookup from
     * @param id the id of the desired ancestor view.
     * @throws IllegalArgumentException if no view on the way up has the given id
     */
    public static View findAncestorById(View view, @IdRes int id) {
        // The name is resolved before the walk so it is ready for the exception message. Android
        // throws Resources.NotFoundException here for an id without a resource name, even when a
        // matching ancestor exists.
        String res = view.getResources().getResourceName(id);
        // The start view itself is checked first, so a view whose own id matches is returned.
        while (view != null) {
            if (view.getId() == id) {
                return view;
            }
            ViewParent parentView = view.getParent();
            // The walk stops at the first parent that is not a View, such as the view root, and
            // then falls through to the exception.
            if (parentView instanceof View) {
                view = (View) parentView;
            } else {
                break;
            }
        }
        throw new IllegalArgumentException(res + " is not a valid ancestor");
    }

    /** Returns the bounds of view relative to the top-left of the screen. */
    public static RectF getBoundsOnScreen(View view) {
        int[] location = new int[2];
        // Fills location with screen coordinates: index 0 is x and index 1 is y.
        view.getLocationOnScreen(location);

        int left = location[0];
        int top = location[1];
        // Width and height come from the last layout pass. Before layout they are 0, which gives
        // an empty rectangle at the view's position. A view at (100,200) sized 50x30 gives
        // (100,200,150,230).
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();

        return new RectF(left, top, right, bottom);
    }

    /**
     * Applies the duration from the given {@code attribute} onto the {@link Transition} if the
     * transition duration hasn't already been set to something explicit by the given user.
     */
    public static boolean applyDurationFromAttr(Transition transition, Context context, @AttrRes int attr) {
        // Attribute 0 means there is no attribute to read. A duration other than -1 means one was
        // already set, and it is left untouched.
        if (attr == 0 || transition.getDuration() != -1) {
            return false;
        }
        int duration = MotionUtils.resolveThemeDuration(context, attr, -1);
        // -1 is passed as the default, so a result of -1 means nothing resolved and the transition
        // keeps its unset duration.
        if (duration != -1) {
            transition.setDuration(duration);
            return true;
        }
        return false;
    }

    /**
     * Applies the interpolator from the given {@code attribute} onto the {@link Transition} if the
     * transition interpolator hasn't already been set to something explicit by the given user.
     */
    public static boolean applyInterpolatorFromAttr(
            Transition transition,
            Context context,
            @AttrRes int attr,
            TimeInterpolator fallbackInterpolator) {
        // A non-null interpolator counts as already set and is never overwritten.
        if (attr == 0 || transition.getInterpolator() != null) {
            return false;
        }
        // fallbackInterpolator goes to the resolver for the case where the attribute gives nothing
        // usable.
        TimeInterpolator interpolator = MotionUtils.resolveThemeInterpolator(context, attr, fallbackInterpolator);
        transition.setInterpolator(interpolator);
        // Returns true whenever it sets an interpolator, whether or not the attribute itself
        // resolved.
        return true;
    }
}
