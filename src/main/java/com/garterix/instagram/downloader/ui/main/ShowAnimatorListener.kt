/*
 * Schedules the snack bar to hide 1.5 seconds after its slide-in ends, but only for a timeout of
 * zero or less.
 */
package com.garterix.instagram.downloader.ui.main

import android.animation.Animator

class ShowAnimatorListener(private val timeout: Int, private val bar: SnackBar) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        if (timeout <= 0) {
            bar.postDelayed(bar.hideRunnable, 1500L)
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
