/*
 * Animation block for a NavOptions builder that copies the four transition animations from a
 * source NavOptions and substitutes the fragment library's fade animators for any that are unset.
 * NavigationHelpersKt passes it to anim() when rebuilding an action's options.
 */
package app.util2;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnimOptionsLambda extends Lambda implements Function1 {
    public final NavOptions options;

    public AnimOptionsLambda(NavOptions options) {
        super(1);
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimBuilder $this$anim = (AnimBuilder) obj;
        Intrinsics.checkNotNullParameter($this$anim, "$this$anim");
        // Only a positive resource id counts as set, so 0 or a negative value falls back to the
        // fade. Enter and pop-enter pair with fade_enter, and exit and pop-exit pair with
        // fade_exit.
        $this$anim.setEnter(this.options.getEnterAnim() > 0 ? this.options.getEnterAnim() : androidx.fragment.R.animator.fragment_fade_enter);
        $this$anim.setExit(this.options.getExitAnim() > 0 ? this.options.getExitAnim() : androidx.fragment.R.animator.fragment_fade_exit);
        $this$anim.setPopEnter(this.options.getPopEnterAnim() > 0 ? this.options.getPopEnterAnim() : androidx.fragment.R.animator.fragment_fade_enter);
        $this$anim.setPopExit(this.options.getPopExitAnim() > 0 ? this.options.getPopExitAnim() : androidx.fragment.R.animator.fragment_fade_exit);
        return Unit.INSTANCE;
    }
}
