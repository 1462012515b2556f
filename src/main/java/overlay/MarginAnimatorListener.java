/*
 * Applies each frame of the controller's snap animation: the animated int goes into leftMargin for
 * LEFT or RIGHT and into topMargin for TOP or BOTTOM, then updateLayout pushes the params to the
 * ad view.
 */
package overlay;

import android.animation.ValueAnimator;

public class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingAdController controller;
    public final FloatingAdConfig.Edge edge;

    public MarginAnimatorListener(FloatingAdController controller, FloatingAdConfig.Edge edge) {
        this.controller = controller;
        this.edge = edge;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is an Integer because the controller builds the animator with
        // ValueAnimator.ofInt.
        int value = (int) animation.getAnimatedValue();
        switch (edge) {
            case LEFT:
                this.controller.layoutParams.leftMargin = value;
                break;
            case RIGHT:
                this.controller.layoutParams.leftMargin = value;
                break;
            case TOP:
                this.controller.layoutParams.topMargin = value;
                break;
            case BOTTOM:
                this.controller.layoutParams.topMargin = value;
                break;
        }
        this.controller.updateLayout();
    }
}
