/*
 * Shows a horizontally swipeable pager of photos for the photo id passed in the navigation
 * arguments, backed by PhotoPreviewViewModel. onViewCreated sets up click listeners, the pager,
 * the LiveData observers and the ads. Each image list from the view model goes through
 * onImagesChanged into updateListData, which shows a swipe tutorial, feeds the adapter, restores
 * the current page and registers a page-change callback once. The callback and the animator belong
 * to the current view and are torn down in onDestroyView before the binding is cleared. A null or
 * empty list closes the screen.
 */
package com.garterix.instagram.downloader.screen.preview.photo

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
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.media.getBaseApplication
import ads.AdUnitIds
import ads.AdLoader
import com.garterix.instagram.downloader.databinding.FragmentPreviewPhotoBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.dialog.MediaType
import com.garterix.instagram.downloader.screen.preview.photo.adapter.PhotoPagerAdapter
import app.media.showDeleteDialog
import app.instagram2.SharePhotoFragmentDirections
import app.download.model.ImageItem
import interstitial.InterstitialAdManager
import kotlinx.coroutines.launch
import sharing.repost
import sharing.share
import effects.ClickEffects
import app.util2.AppSettings
import app.util2.PreferenceStore
import app.media.AppUtilsKt.dpToPx
import app.util2.fadeOutAndHide
import app.util2.loadBase64Image
import app.util2.navigateSafely
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setVisibleIf

class PhotoPreviewFragment : BaseFragment(), View.OnClickListener {

    private var _binding: FragmentPreviewPhotoBinding? = null
    /**
     * Throws if used outside the window between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = _binding!!
    private val args: PhotoPreviewFragmentArgs by navArgs()
    private var animator: ValueAnimator? = null
    private var callback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The adapter is created once per fragment instance, so it outlives a destroyed view and is
     * attached again in initViewPager.
     */
    val pagerAdapter: PhotoPagerAdapter by lazy { PhotoPagerAdapter(this) }

    val viewModel: PhotoPreviewViewModel by viewModels {
        // photoId comes from the navigation arguments, where a missing argument becomes an empty
        // string.
        PhotoPreviewFactory(getBaseApplication(), args.photoId)
    }

    private fun initAd() {
        InterstitialAdManager.preload()
        AdLoader.loadBanner(binding.bannerContainer, AdUnitIds.get("snapig_banner_photo_detail_ad_unit"))
        ClickEffects.attach(binding.triggerBtn)
    }

    private fun menu() {
        findNavController().navigateSafely(SharePhotoFragmentDirections.navToSharePhoto(viewModel.getImageId(), true))
    }

    private fun back() {
        InterstitialAdManager.showAd {
            // Navigation waits in launchWhenResumed, so navigateUp runs only once the fragment is
            // resumed after the ad callback.
            lifecycleScope.launchWhenResumed { findNavController().navigateUp() }
        }
    }

    private fun delete() {
        showDeleteDialog(requireContext(), MediaType.PHOTO) {
            // Deletion runs in lifecycleScope and is launched only from the dialog's callback.
            lifecycleScope.launch { deleteCoroutine() }
        }
    }

    private fun initOnClick() {
        setClickListeners(
            this,
            binding.menuImg,
            binding.backImg,
            binding.repost,
            binding.share,
            binding.delete
        )
    }

    private fun initViewPager() {
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Converts 20dp to pixels for the gap that MarginPageTransformer leaves between pages.
            val pageMargin = dpToPx(requireContext(), 20f)
            setPageTransformer(MarginPageTransformer(pageMargin))
            adapter = pagerAdapter
        }
    }

    private fun observerData() = with(binding) {
        // The observers are bound to viewLifecycleOwner, so they stop at onDestroyView and are
        // registered again on the next onViewCreated.
        viewModel.images.observe(viewLifecycleOwner) { onImagesChanged(this@PhotoPreviewFragment, it) }
        viewModel.avatar.observe(viewLifecycleOwner) { bindAvatar(this, it) }
        viewModel.name.observe(viewLifecycleOwner) { bindName(this, it) }
    }

    private fun registerOnPageChangeCallback(images: List<ImageItem>) {
        // Only one callback exists per view. It keeps the images list from its first call, and
        // later lists do not replace it.
        if (callback != null) return
        callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The swipe tutorial goes away as soon as the user starts dragging.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING && binding.tutorialMotion.root.isVisible) {
                    val tutorialMotion = binding.tutorialMotion.root
                    tutorialMotion.fadeOutAndHide()
                    // The first-time flag is cleared only under the same rule showTutorial uses,
                    // so a single-photo list never consumes it.
                    if (AppSettings.getBooleanPreference("IS_FIRST_TIME_OPEN_PHOTO") && images.size > 1) {
                        PreferenceStore.sharedPreferences.edit()
                            .putBoolean("IS_FIRST_TIME_OPEN_PHOTO", false)
                            .apply()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // Keeps the view model's current item in step with the visible page.
                viewModel.updateCurrentId(position)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(callback!!)
    }

    private fun repost() {
        requireContext().repost(viewModel.path)
    }

    private fun share() {
        // Sharing is skipped when the path is empty.
        viewModel.path.takeIf { it.isNotEmpty() }?.let {
            requireContext().share(it)
        }
    }

    private fun showTutorial(list: List<ImageItem>) {
        val binding = binding
        // The tutorial needs both the preference and more than one image. For example, a one-item
        // list hides the tutorial even on first open.
        val firstTimePhoto = AppSettings.getBooleanPreference("IS_FIRST_TIME_OPEN_PHOTO") && list.size > 1
        binding.tutorialMotion.root.setVisibleIf(firstTimePhoto)
        // The null check keeps a single endless animator when the list is emitted again.
        if (firstTimePhoto && animator == null) {
            binding.tutorialMotion.root.isEnabled = false
            // The animator goes from 0 to 1 every 1500 ms and repeats forever.
            // updateTutorialProgress copies each value into the tutorial root's progress.
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1500
                addUpdateListener { updateTutorialProgress(binding, it) }
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    private fun updateListData(b: List<ImageItem>) {
        showTutorial(b)
        pagerAdapter.updateItems(b) {
            // Jumps without animation to the view model's current index, inside the block passed
            // to updateItems. The callback is registered after the jump, so the first jump does
            // not reach onPageSelected.
            binding.viewPager.setCurrentItem(viewModel.getCurrentIndex(), false)
            registerOnPageChangeCallback(b)
        }
    }

    /**
     * Matches on the binding's view ids. A null view or an unknown id does nothing.
     */
    override fun onClick(view: View?) = when (view?.id) {
        binding.menuImg.id -> menu()
        binding.repost.id -> repost()
        binding.share.id -> share()
        binding.delete.id -> delete()
        binding.backImg.id -> back()
        else -> {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPreviewPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is unregistered and the animator cancelled while the binding still exists.
        // Nulling them lets the next view create fresh ones.
        callback?.also {
            binding.viewPager.unregisterOnPageChangeCallback(it)
        }
        callback = null
        animator?.cancel()
        animator = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOnClick()
        initViewPager()
        observerData()
        initAd()
    }

    companion object {
        /**
         * The companion helpers take the binding or the fragment explicitly instead of reading
         * fragment state.
         */
        @JvmStatic fun bindName(binding: FragmentPreviewPhotoBinding, s: String?) = with(binding.name) { text = s }

        @JvmStatic fun bindAvatar(binding: FragmentPreviewPhotoBinding, s: String) = binding.avatar.loadBase64Image(s)

        fun updateTutorialProgress(binding: FragmentPreviewPhotoBinding, animator: ValueAnimator) {
            binding.tutorialMotion.root.progress = (animator.animatedValue as Float)
        }

        @JvmStatic fun onImagesChanged(fragment: PhotoPreviewFragment, list: List<ImageItem>?) {
            // A null or empty list leaves the screen instead of showing an empty pager.
            if (list == null || list.isEmpty()) fragment.findNavController().navigateUp()
            else fragment.updateListData(list)
        }
    }
}
