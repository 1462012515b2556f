/*
 * Animates a view's height from its current layout height to its natural height, or to zero when
 * collapsed, over 200 ms while swapping the toggle icon. Each animate call cancels the previous
 * animator first, so only one height animation runs at a time.
 */
package ui.expand

import android.animation.ValueAnimator
import android.graphics.drawable.Animatable
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.snapig.instagramdownloader.R
import instagram.animation.AnimationUpdateListener

class ExpandToggleAnimator(
    val view: View,
    val icon: AppCompatImageView,
    var expanded: Boolean
) {
    var animator: ValueAnimator? = null

    fun animate() {
        val screenWidth = view.context.resources.displayMetrics.widthPixels
        val density = view.context.resources.displayMetrics.density

        // Screen width minus 64dp, rounded: at density 2.0 that is 128 px, so a 1080 px screen
        // measures at 952.
        val contentWidth = screenWidth - (64 * density + 0.5f).toInt()

        // A height spec of 0 is UNSPECIFIED, so measuredHeight is the full height the content
        // wants at that width.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                contentWidth,
                View.MeasureSpec.EXACTLY
            ),
            0
        )

        var newHeight = view.measuredHeight
        val oldHeight = view.layoutParams.height

        val expand = expanded

        if (!expanded) {
            newHeight = 0
        }

        animator?.cancel()
        animator = null

        // Above Lollipop the icon plays an animated vector drawable; older versions get a static
        // icon.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            icon?.setImageResource(if (expand) R.drawable.avd_anim_expand_to_narrow else R.drawable.avd_anim_narrow_to_expand)
            val animated = icon?.drawable
            (animated as Animatable).start()
        } else icon?.setImageResource(if (expand) R.drawable.home_narrow_icon else R.drawable.home_expand_icon)

        val animator = ValueAnimator.ofInt(oldHeight, newHeight)
        animator.duration = 200
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addUpdateListener(AnimationUpdateListener(this))
        animator.start()
        this.animator = animator
    }
}
