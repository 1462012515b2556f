/*
 * Shows a splash screen whose progress bar fills from 0 to 100 over six seconds, then offers an
 * app-open ad and moves on to MainActivity. Each step after the animation waits in lifecycleScope
 * until the activity is resumed, so leaving the app during the splash holds the ad and the
 * navigation until the user returns. When AppOpenAdManager.instance is null, the ad is skipped and
 * MainActivity starts directly.
 */
package com.garterix.instagram.downloader.activities

import ads.AppOpenAdManager
import ads.OnShowAdCompleteListener
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import com.garterix.instagram.downloader.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivitySplashBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(binding.root)
        startAnimation()
    }

    private fun startAnimation() {
        val valueAnimator = ValueAnimator.ofInt(0, 100)
        // The animator produces Int values from 0 to 100 over 6000 ms, eased by
        // FastOutSlowInInterpolator.
        valueAnimator.setDuration(6000)
        valueAnimator.addUpdateListener { animator ->
            binding.progress.progress = animator.animatedValue as Int
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {}
            // Ending the animation is the only trigger for the ad and navigation steps.
            override fun onAnimationEnd(animator: Animator) {
                showAppOpen()
            }
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
        valueAnimator.setInterpolator(FastOutSlowInInterpolator())
        valueAnimator.start()
    }

    private fun showAppOpen() {
        lifecycleScope.launchWhenResumed {
            // This listener is the single path to MainActivity, whether or not an ad is shown.
            val onShowAdCompleteListener = OnShowAdCompleteListener { startMainActivity() }
            val appOpenAdManager = AppOpenAdManager.instance
            if (appOpenAdManager != null) {
                appOpenAdManager.showAdIfAvailable(
                    this@SplashActivity,
                    onShowAdCompleteListener
                )
            } else {
                // No ad manager available, continue right away
                onShowAdCompleteListener.onShowAdComplete()
            }
        }
    }

    fun startMainActivity() {
        // The ad callback may arrive while this activity is not resumed, so launchWhenResumed
        // holds the start until it is.
        lifecycleScope.launchWhenResumed {
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
            // finish removes the splash from the back stack, so pressing back in MainActivity does
            // not return here.
            finish()
        }
    }

    companion object {
        /**
         * Applies the animator's current value to the progress bar, as the update listener does.
         * The Int cast relies on the animator being created with ofInt.
         */
        fun updateProgress(activity: SplashActivity, animator: ValueAnimator) {
            activity.binding.progress.progress = animator.animatedValue as Int
        }
    }
}
