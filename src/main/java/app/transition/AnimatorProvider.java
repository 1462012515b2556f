package app.transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies animators for the appearing and disappearing sides of a transition. Either method may
 * return null.
 */
public interface AnimatorProvider {

    /** Returns the appearing animator given a container and a start view. */
    @Nullable
    Animator createAppearAnimator(@NonNull ViewGroup sceneRoot, @NonNull View startView);

    /** Returns the disappearing animator given a container and an end view. */
    @Nullable
    Animator createDisappearAnimator(@NonNull ViewGroup sceneRoot, @NonNull View endView);
}
