package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Copies each animated value of a fade to the view's alpha.
 */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public FadeUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.setAlpha((Float) animation.getAnimatedValue());
    }
}
