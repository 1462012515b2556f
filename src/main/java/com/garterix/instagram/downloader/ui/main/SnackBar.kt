/*
 * A ConstraintLayout that slides up from below by its own height to show and slides back down to
 * hide, each over 300 ms. isShowed stops repeated calls from restarting an animation, and animator
 * holds the running animation so that a new one cancels it. Auto-hide runs through hideRunnable
 * posted on the view: show schedules it through ShowAnimatorListener, and calling show again
 * pushes the deadline back.
 */
package com.garterix.instagram.downloader.ui.main

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class SnackBar
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var isShowed = false
    private var animator: ObjectAnimator? = null

    @JvmField
    internal val hideRunnable = Runnable { hide() }

    // A timeout of zero or less auto-hides; a positive timeout leaves the bar shown until hide is
    // called. Example: show() at 0 ms, once shown, then show() again at 1000 ms makes it hide at
    // 2500 ms.
    fun show(timeout: Int = 0) {
        if (isShowed) {
            if (timeout <= 0) {
                removeCallbacks(hideRunnable)
                postDelayed(hideRunnable, 1500L)
            }
            return
        }
        isShowed = true

        animator?.cancel()
        removeCallbacks(hideRunnable)

        animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, height.toFloat(), 0f).also {
            it.duration = 300L
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Made visible when the slide starts so the movement can be seen; hide sets
                    // GONE when its slide ends.
                    visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            it.addListener(ShowAnimatorListener(timeout, this))
            it.start()
        }

    }

    fun hide() {
        // Any pending auto-hide is cancelled first, even when the bar is already hidden and the
        // method stops right after.
        removeCallbacks(hideRunnable)
        if (!isShowed) return
        isShowed = false

        animator?.cancel()

        animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, height.toFloat()).also {
            it.duration = 300L
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // GONE once off-screen, so the bar takes no layout space.
                    visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            it.start()
        }

    }
}
