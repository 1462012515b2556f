/*
 * Shows a set of videos in a vertically paged ViewPager2, backed by a view model built from the
 * videoId navigation argument. Two LiveData sources drive the screen. A video list update
 * refreshes the first-run swipe tutorial, hands the list to the adapter, restores the current page
 * and then registers a page callback once. A delete flag removes the current page. Page selections
 * flow back into the view model, whose currentIndex is read again on later updates. The binding,
 * the page callback and the tutorial animator all belong to the view and are released together in
 * onDestroyView.
 */
package com.garterix.instagram.downloader.screen.preview.video

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.media.getBaseApplication
import app.util2.AppSettings
import app.util2.PreferenceStore
import app.util2.fadeOutAndHide
import app.util2.navigateSafely
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setVisibleIf
import app.instagram2.ShareVideoFragmentDirections
import effects.ClickEffects
import interstitial.InterstitialAdManager
import app.download.model.VideoItem
import ads.AdLoader
import ads.AdUnitIds
import com.garterix.instagram.downloader.databinding.FragmentPreviewVideoBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.preview.video.adapter.VideoPagerAdapter
import kotlinx.coroutines.launch

class VideoPreviewFragment : BaseFragment(), View.OnClickListener {

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentPreviewVideoBinding? = null

    /**
     * Null means no callback is registered; keeping the reference lets registration happen once
     * per view and lets onDestroyView unregister it.
     */
    private var callback: OnPageChangeCallback? = null

    private val pagerAdapter by lazy { VideoPagerAdapter(this) }

    /**
     * args is a lazy delegate, read only when viewModel is first used, so its later declaration is
     * fine.
     */
    private val viewModel by viewModels<VideoPreviewViewModel> {
        VideoPreviewFactory(
            getBaseApplication(),
            args.videoId
        )
    }

    private val args by navArgs<VideoPreviewFragmentArgs>()

    /**
     * Non-null while the tutorial loop runs, which stops showTutorial from starting a second
     * animator on later list updates.
     */
    private var animator: ValueAnimator? = null

    private fun initAd(){
        InterstitialAdManager.preload()
        AdLoader.loadBanner(binding.bannerContainer, AdUnitIds.get("snapig_banner_video_detail_ad_unit"))
        ClickEffects.attach(binding.triggerBtn)
    }

    private fun menu() {
        val action = ShareVideoFragmentDirections.actionGlobalShare(viewModel.id, true)
        findNavController().navigateSafely(action)
    }

    private fun back() {
        // Navigation runs in the callback given to showAd, and launchWhenResumed delays it until
        // the fragment is resumed.
        InterstitialAdManager.showAd {
            lifecycleScope.launchWhenResumed {
                findNavController().navigateUp()
            }
        }
    }

    private fun initOnClick() {
        // This fragment is the listener for both views; onClick tells them apart by id.
        setClickListeners(this, binding.backImg, binding.menuImg)
    }

    private fun initViewPager() {
        val viewPager = binding.viewPager
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager.adapter = pagerAdapter
    }

    private fun observerData() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed while
        // the fragment lives on.
        viewModel.videos.observe(viewLifecycleOwner) {
            onVideosChanged(this, it)
        }
        viewModel.isDelete.observe(viewLifecycleOwner) {
            onDeleteChanged(this, it)
        }
    }

    private fun registerOnPageChangeCallback(list: List<VideoItem>) {
        if (callback == null) {

            callback = object : OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Only a drag while the tutorial is visible hides it. The first-run flag is
                    // cleared under the same condition showTutorial uses, so the tutorial is not
                    // shown again.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING && binding.tutorialMotion.root.isVisible) {
                        binding.tutorialMotion.root.fadeOutAndHide()

                        val isFirstRun =
                            AppSettings.getBooleanPreference("IS_FIRST_TIME_OPEN_VIDEO")

                        if (isFirstRun && list.size > 1) PreferenceStore.sharedPreferences.edit()
                            .putBoolean(
                                "IS_FIRST_TIME_OPEN_VIDEO",
                                false
                            ).apply()
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Keeps viewModel.currentIndex matching the visible page; updateListData
                    // restores the pager to this index.
                    viewModel.updateCurrentId(position)
                }
            }

            val viewPager = binding.viewPager
            viewPager.registerOnPageChangeCallback(callback!!)
        }

    }

    private fun updateListData(list: List<VideoItem>) {

        // Visibility is re-evaluated on every update, so a list shrinking to one video hides the
        // tutorial.
        showTutorial(list)

        pagerAdapter.updateItems(list) {
            val viewPager = binding.viewPager
            // Jumps straight to the stored index without smooth scrolling, once the adapter has
            // applied the new items.
            viewPager.setCurrentItem(viewModel.currentIndex, /* smoothScroll = */ false)
            registerOnPageChangeCallback(list)
        }

    }

    private fun showTutorial(list: List<VideoItem>) {

        val isFirstRun =
            AppSettings.getBooleanPreference("IS_FIRST_TIME_OPEN_VIDEO")

        // For example, a first run with three videos shows the tutorial, while a single video or a
        // later run hides it.
        val showTutorial = isFirstRun && list.size > 1

        binding.tutorialMotion.root.setVisibleIf(showTutorial)

        if (showTutorial && animator == null) {

            binding.tutorialMotion.root.isEnabled = false

            // Loops progress from 0 to 1 every 1500 ms, repeating until onDestroyView cancels it.
            val animator = ValueAnimator.ofFloat(0F, 1F)
            animator.duration = 1500L
            // Drives the tutorial motion layout's progress from the animator
            animator.addUpdateListener {
                binding.tutorialMotion.root.progress = it.animatedValue as Float
            }
            animator.repeatCount = ValueAnimator.INFINITE
            animator.start()

            this.animator = animator
        }

    }

    override fun onClick(v: View?) {
        if (v?.id == binding.backImg.id) back()
        else if (v?.id == binding.menuImg.id) menu()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPreviewVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both steps read or drive the binding, so they come before _binding is cleared;
        // cancelling stops the update listener from touching a released binding.
        callback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        callback = null
        animator?.cancel()
        animator = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observers start, so the first list delivery has a pager
        // to fill.
        initViewPager()
        observerData()
        initOnClick()
        initAd()
    }

    companion object {
        @JvmStatic
        fun onVideosChanged(fragment: VideoPreviewFragment, it: List<VideoItem>?): Unit = with(fragment) {
            // A null or empty list, for example after the last video is deleted, leaves the
            // screen.
            if (it.isNullOrEmpty()) findNavController().navigateUp()
            else updateListData(it)
        }

        @JvmStatic
        fun onDeleteChanged(fragment: VideoPreviewFragment, it: Boolean): Unit = with(fragment) {
            // Only a true flag acts: removeItem drops the page at the current index and receives a
            // lambda that navigates up.
            if (it) lifecycleScope.launch {
                pagerAdapter.removeItem(fragment, viewModel.currentIndex) {
                    findNavController().navigateUp()
                }
            }
        }

        /**
         * Applies the same progress update as the listener in showTutorial, with the binding and
         * the animator passed in.
         */
        fun updateTutorialProgress(binding: FragmentPreviewVideoBinding, animator: ValueAnimator) {
            binding.tutorialMotion.root.progress = animator.animatedValue as Float
        }
    }
}
