/*
 * Shows one story item (an image or a video) inside the story dialog, with a selection check mark
 * and a player controller. Its data comes from HomeChildStoryDetailViewModel, which the factory
 * builds from the dialog's shared ObnoNiaDialogViewModel and the "key_index" argument. Touch
 * events from the swipe view go one of two ways: left and right taps and swipe down go to the
 * shared view model, while long presses and plain taps change this view only. The image URL
 * observer decides the media type, because a null URL makes the view model set up video playback
 * instead.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.media.getBaseApplication
import app.util2.crossFade
import app.util2.loadImage
import app.util2.setGoneIf
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.databinding.FragmentChildStoryDetailBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.home.dialog.story.ObnoNiaDialogViewModel
import com.garterix.instagram.downloader.ui.stories.SwipeTouchEvent

class HomeChildStoryDetailFragment : BaseFragment() {

    private var _binding: FragmentChildStoryDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    // Shared with the story dialog, which sits two fragment levels up
    private val obnoNiaViewModel by viewModels<ObnoNiaDialogViewModel>({
        requireParentFragment().requireParentFragment()
    })

    /**
     * The storyIndex passed here is -1 when the argument is absent, and the view model then finds
     * no item.
     */
    private val viewModel: HomeChildStoryDetailViewModel by viewModels {
        HomeChildStoryDetailFactory(
            getBaseApplication(),
            obnoNiaViewModel,
            storyIndex
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChildStoryDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing the fragment lifecycle (not the view's) lets ON_PAUSE and ON_RESUME save,
        // release and rebuild the player.
        lifecycle.addObserver(viewModel)
        initView()
        observerData()
    }

    private fun initView() {
        binding.check.setOnClickListener { viewModel.selectItem() }
        // Items already downloaded never show the selection check.
        binding.check.setGoneIf(viewModel.isDownloaded)
        binding.swipeView.setEventListener(::onTap)
    }

    /**
     * A long press start hides the controller and check, release fades them back in with
     * animation, and cancel restores them without animation.
     */
    private fun showOrHideViewGroup(isShow: Boolean, animate: Boolean = true) {
        binding.run {
            playerControllerView.showOrHide(isShow, animate)
            check.crossFade(isShow)
        }
    }

    private fun onPressedUp() {
        showOrHideViewGroup(true)
    }

    private fun onLongPressed() {
        showOrHideViewGroup(false)
    }

    private fun onPressCancel() {
        showOrHideViewGroup(true, false)
    }

    private fun onLeftTap() {
        obnoNiaViewModel.onLeftTab()
    }

    private fun onRightTap() {
        obnoNiaViewModel.onRightTab()
    }

    private fun observerData() {
        // Null players, published after a release, are skipped.
        viewModel.player.observe(viewLifecycleOwner) { player ->
            player?.run {
                binding.playerControllerView.setupPlayer(this)
            }
        }
        viewModel.imageUrl.observe(viewLifecycleOwner) { imageUrl ->
            handleImageUrlChanged(this, imageUrl)
        }
        viewModel.isSelected.observe(viewLifecycleOwner) { selected ->
            binding.check.setImageResource(
                when (selected) {
                    true -> R.drawable.collection_checked_icon
                    else -> R.drawable.collection_non_checked_icon
                }
            )
        }
    }

    private fun onSwipeDown() {
        obnoNiaViewModel.dismissStory()
    }

    private fun onTap(event: SwipeTouchEvent) {
        when (event) {
            SwipeTouchEvent.TAP_LEFT -> onLeftTap()
            SwipeTouchEvent.TAP_RIGHT -> onRightTap()
            SwipeTouchEvent.LONG_PRESS_CANCEL -> onPressCancel()
            SwipeTouchEvent.LONG_PRESS_UP -> onPressedUp()
            SwipeTouchEvent.LONG_PRESS_START -> onLongPressed()
            SwipeTouchEvent.SWIPE_DOWN -> onSwipeDown()
            SwipeTouchEvent.ON_TAP -> {
                binding.playerControllerView.playOrPause()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun handleImageUrlChanged(fragment: HomeChildStoryDetailFragment, imageUrl: String?) = with(fragment) {
            when {
                imageUrl != null -> binding.image.loadImage(imageUrl)
                else -> viewModel.setupData()
            }
            binding.isImage = imageUrl != null
        }

        /**
         * Falls back to -1 when there are no arguments or the key is missing.
         */
        private val Fragment.storyIndex: Int
            get() = arguments?.getInt("key_index") ?: -1
    }
}
