/*
 * Sends each value-animator tick to the screen or view whose animation is running. Each public
 * constructor takes one of five target types and stores it as Any, and onAnimationUpdate checks
 * that runtime type. The splash and preview targets pass the animator to static update helpers,
 * while the progress button and the expand animator are updated inline.
 */
package instagram.animation

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.garterix.instagram.downloader.activities.SplashActivity
import com.garterix.instagram.downloader.databinding.FragmentPreviewPhotoBinding
import com.garterix.instagram.downloader.databinding.FragmentPreviewVideoBinding
import com.garterix.instagram.downloader.screen.preview.photo.PhotoPreviewFragment
import com.garterix.instagram.downloader.screen.preview.video.VideoPreviewFragment
import com.garterix.instagram.downloader.ui.collection.DownloadProgressButton
import ui.expand.ExpandToggleAnimator

// One listener class shared by several animations; the target's type selects the update
class AnimationUpdateListener private constructor(private val target: Any) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The private primary constructor plus these overloads limit targets to the five types that
     * onAnimationUpdate handles.
     */
    constructor(activity: SplashActivity) : this(activity as Any)

    constructor(binding: FragmentPreviewPhotoBinding) : this(binding as Any)

    constructor(binding: FragmentPreviewVideoBinding) : this(binding as Any)

    constructor(button: DownloadProgressButton) : this(button as Any)

    constructor(animator: ExpandToggleAnimator) : this(animator as Any)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (target) {
            is SplashActivity -> {
                SplashActivity.updateProgress(target, animation)
            }
            is FragmentPreviewPhotoBinding -> {
                PhotoPreviewFragment.updateTutorialProgress(target, animation)
            }
            is FragmentPreviewVideoBinding -> {
                VideoPreviewFragment.updateTutorialProgress(target, animation)
            }
            is DownloadProgressButton -> {
                // This needs a Float animator. The fraction of maxProgress is scaled to the pixel
                // width: for example, 25 of 100 on a 400-wide button gives a progress of 100.
                target.startProgress = animation.animatedValue as Float
                target.progress = target.startProgress / target.maxProgress * target.width
                target.invalidate()
            }
            is ExpandToggleAnimator -> {
                val view = target.view
                // This needs an Int animator. Assigning layoutParams again is what makes the view
                // request a new layout at the new height.
                val params = view.layoutParams as ViewGroup.LayoutParams
                params.height = animation.animatedValue as Int
                view.layoutParams = params
            }
        }
    }
}
