package app.media;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * <p>An implementation of {@link Interpolator} that uses a Bezier curve for the easing function.
 * The curve is defined by two control points between
 * implicitly defined end points (0,0) and (1,1).
 */
public class BezierInterpolator implements Interpolator {

    public int cachedIndex = 0; // cached for performance
    public final PointF controlPoint1 = new PointF();
    public final PointF controlPoint2 = new PointF();

    public BezierInterpolator(float x1, float y1, float x2, float y2) {
        controlPoint1.x = x1;
        controlPoint1.y = y1;
        controlPoint2.x = x2;
        controlPoint2.y = y2;
    }

    /**
     * Cubic Bernstein form: t = 0 gives p0 and t = 1 gives p3.
     */
    public static double cubicBezier(double t, double p0, double p1, double p2, double p3) {
        double u = 1.0 - t;
        double tt = t * t;
        double uu = u * u;
        return tt * t * p3 + (u * 3.0 * tt * p2 + (uu * 3.0 * t * p1 + uu * u * p0));
    }

    @Override
    public float getInterpolation(float input) {
        float t = input;
        // Linear search in 4096 steps of t, resuming from the last match. This assumes inputs rise
        // during an animation. A smaller input restarts the search from the first step.
        if (cubicBezier(1.0f * cachedIndex / 4096, 0, controlPoint1.x, controlPoint2.x, 1) > input) {
            cachedIndex = 0;
        }
        for (int index = cachedIndex; index < 4096; index++) {
            t = 1.0f * index / 4096;
            double treeValue = cubicBezier(t, 0, controlPoint1.x, controlPoint2.x, 1);
            // If no step reaches input, t stays at 4095/4096.
            if (treeValue >= input) {
                cachedIndex = index;
                break;
            }
        }
        double y = cubicBezier(t, 0, controlPoint1.y, controlPoint2.y, 1);
        // Snaps to 1 and resets the cache so the next animation searches from the start.
        if (y > 0.999d) {
            y = 1d;
            cachedIndex = 0;
        }
        return (float) y;
    }
}
