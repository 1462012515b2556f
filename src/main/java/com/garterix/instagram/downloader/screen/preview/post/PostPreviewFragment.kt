/*
 * Shows the posts of one saved entry as a vertical pager, with a view model built from the postId
 * navigation argument. The posts observer fills the pager adapter, restores the current page, and
 * then registers a page callback that reports page changes back to the view model. The isDelete
 * observer removes the current item through the adapter. A looping tutorial animation appears on
 * first use when there is more than one post, and the first drag dismisses it for good. Back shows
 * an interstitial before leaving, and menu opens the share screen for the current id.
 */
package com.garterix.instagram.downloader.screen.preview.post

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import core.SharePostDirection
import app.media.getBaseApplication
import app.util2.AppSettings
import app.util2.PreferenceStore
import app.util2.fadeOutAndHide
import app.util2.navigateSafely
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setVisibleIf
import effects.ClickEffects
import interstitial.InterstitialAdManager
import ads.AdLoader
import ads.AdUnitIds
import com.garterix.instagram.downloader.databinding.FragmentPreviewPostBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.preview.post.adapter.PostPreviewPagerAdapter
import app.download.model.PostData
import kotlinx.coroutines.launch

class PostPreviewFragment : BaseFragment(), View.OnClickListener {

    private var _binding: FragmentPreviewPostBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: FragmentPreviewPostBinding get() = _binding!!

    private val args: PostPreviewFragmentArgs by navArgs()
    private val viewModel: PostPreviewViewModel by viewModels { PostPreviewFactory(getBaseApplication(), args.postId) }
    /**
     * Registered once per view and removed in onDestroyView, so a callback never points at a
     * destroyed binding.
     */
    private var callback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Repeats forever, so it must be cancelled in onDestroyView or it keeps driving a view that is
     * gone.
     */
    private var animator: ValueAnimator? = null

    private val pagerAdapter by lazy { PostPreviewPagerAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreviewPostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Done before _binding is cleared, because unregistering needs the pager view.
        callback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        callback = null

        animator?.cancel()
        animator = null

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewPager()

        observerData()

        initOnClick()

        initAd()
    }

    private fun initAd() {
        InterstitialAdManager.preload()
        AdLoader.loadBanner(binding.bannerContainer, AdUnitIds.get("snapig_banner_post_detail_ad_unit"))
        ClickEffects.attach(binding.triggerBtn)
    }

    private fun menu() {
        val action = SharePostDirection(viewModel.id, true)
        findNavController().navigateSafely(action)
    }

    private fun back() {
        InterstitialAdManager.showAd {
            // The ad callback may arrive while the fragment is paused, so navigation waits until
            // it is resumed again.
            lifecycleScope.launchWhenResumed {
                findNavController().navigateUp()
            }
        }
    }

    private fun initOnClick() {
        setClickListeners(this, binding.back, binding.menu)
    }

    private fun initViewPager() {
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = pagerAdapter
        viewModel.isDelete.observe(viewLifecycleOwner) {
            onDeleteChanged(this, it)
        }
    }

    private fun observerData() {
        viewModel.posts.observe(viewLifecycleOwner) { list ->
            onPostsChanged(this, list)
        }
    }

    private fun showTutorial(list: List<PostData>) = with(binding) {
        // Shown only when the preference is still true and there are at least two posts to swipe
        // between.
        val isFirstTime = AppSettings.getBooleanPreference("IS_FIRST_TIME_OPEN_POST") && list.size > 1
        tutorialMotion.root.setVisibleIf(isFirstTime)
        // The null check stops repeated post emissions from starting a second infinite animator.
        if (isFirstTime && animator == null) {
            tutorialMotion.root.isEnabled = false
            // Drives the tutorial progress from 0 to 1 every 1500 ms, repeating without end.
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1500L
                addUpdateListener { animation ->
                    tutorialMotion.root.progress = animation.animatedValue as Float
                }
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    private fun registerOnPageChangeCallback(list: List<PostData>) {
        // Later emissions reuse the first callback, so the list it captures is the one from the
        // first emission.
        if (callback != null) return
        callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // Only a user drag counts, and only while the tutorial is showing; settling or
                // programmatic scrolls are ignored.
                if (state != ViewPager2.SCROLL_STATE_DRAGGING) return
                if (binding.tutorialMotion.root.visibility != View.VISIBLE) return

                binding.tutorialMotion.root.fadeOutAndHide()
                animator?.cancel()

                // Checked again with the same rule as showTutorial, so the preference is cleared
                // only where the tutorial could have shown.
                val isNeedUpdatePreference = AppSettings.getBooleanPreference("IS_FIRST_TIME_OPEN_POST") && list.size > 1
                if (isNeedUpdatePreference) {
                    PreferenceStore.sharedPreferences.edit().putBoolean("IS_FIRST_TIME_OPEN_POST", false).apply()
                }
            }

            override fun onPageSelected(position: Int) {
                // Keeps the view model's current index in step with the visible page, so delete
                // and menu act on that post.
                viewModel.updateCurrentId(position)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(callback!!)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.back.id -> back()
            binding.menu.id -> menu()
        }
    }

    companion object {
        @JvmStatic
        fun onDeleteChanged(fragment: PostPreviewFragment, it: Boolean) = with(fragment) {
            // A false value does nothing; removeItem suspends, so it runs in the view's lifecycle
            // coroutine scope.
            if (it) {
                lifecycleScope.launch {
                    pagerAdapter.removeItem(
                        fragment,
                        viewModel.currentIndex,
                        onActionEmptyListMediaRemaining = {
                            findNavController().navigateUp()
                        },
                    )
                }
            }
        }

        @JvmStatic
        fun onPostsChanged(fragment: PostPreviewFragment, list: List<PostData>?): Unit = with(fragment) {
            // A null or empty list leaves the screen at once, so the pager never shows zero pages.
            if (list.isNullOrEmpty()) {
                findNavController().navigateUp()
                return@with
            }

            showTutorial(list)
            // The callback runs after the diff is applied, so the current index exists in the
            // pager. For example, with 3 posts and currentIndex 2, the pager jumps straight to the
            // third page.
            pagerAdapter.updateItems(list) {
                binding.viewPager.setCurrentItem(viewModel.currentIndex, false)
                registerOnPageChangeCallback(list)
            }
        }
    }
}
