/*
 * Shows one user's stories as a page inside a stories pager. It turns touch gestures and clicks
 * into calls on view models and draws the state that UserStoryViewModel publishes: the player, the
 * selected child tab, the current item, error, loading and download state. Three view models are
 * chained: the grid model is scoped to the grandparent fragment and feeds the pager factory scoped
 * to the parent. That pager model, together with this fragment's index argument, builds the
 * per-user model. Playback readiness follows menu visibility and is deferred until the fragment is
 * resumed.
 */
package com.garterix.instagram.downloader.screen.stories.detail

import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.media.getBaseApplication
import app.util2.AppSettings
import app.util2.ViewUtilKt.setClickListeners
import app.util2.loadImage
import app.util2.loadImageUrl
import app.util2.crossFade
import app.util2.setVisibleIf
import com.google.android.exoplayer2.ExoPlayer
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.databinding.FragmentUserStoryBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.stories.browser.StoriesBrowserViewModel
import com.garterix.instagram.downloader.screen.stories.dialog.StoriesPagerFactory
import com.garterix.instagram.downloader.screen.stories.dialog.StoriesPagerViewModel
import com.garterix.instagram.downloader.ui.stories.SwipeTouchEvent
import extensions.displayUrl
import extensions.isVideo
import permission.runWithPermissions
import app.stories3.StoryItem
import com.garterix.instagram.downloader.ui.player.PlayerListener

class UserStoryFragment : BaseFragment(), View.OnClickListener, PlayerListener {

    private var _binding: FragmentUserStoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped two fragment levels up, so it is shared with the grid screen; requireParentFragment
     * throws IllegalStateException if this fragment is not nested that deep.
     */
    private val gridViewModel by viewModels<StoriesBrowserViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() },
    )

    /**
     * The factory is only used when the parent has no StoriesPagerViewModel yet; otherwise the
     * existing instance is returned and gridViewModel is not passed again.
     */
    private val storiesPagerViewModel by viewModels<StoriesPagerViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { StoriesPagerFactory(gridViewModel) },
    )

    /**
     * Per-page model built from the application, the shared pager model and this page's index from
     * the arguments.
     */
    private val userViewModel by viewModels<UserStoryViewModel>(
        factoryProducer = {
            UserStoryFactory(
                getBaseApplication(),
                storiesPagerViewModel,
                getIndex(),
            )
        }
    )

    /**
     * These two animations start each other through the listeners installed in setupAnimation,
     * forming the looping "downloading" motion.
     */
    var animTopToCenter: Animation? = null
    var animCenterToBottom: Animation? = null

    /**
     * Resolved lazily on first download completion; API 24+ loads it through AppCompatResources,
     * older APIs use the compat animated vector, and either result is checked for Animatable
     * before starting.
     */
    private val doneAnimVector by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.collection_animation_tick_done_icon
            )
        } else {
            AnimatedVectorDrawableCompat.create(
                requireContext(),
                R.drawable.collection_animation_tick_done_icon
            )
        }
    }

    /**
     * The download only starts once the storage permissions are granted.
     */
    private fun clickDownloadBtn() {
        runWithPermissions(AppSettings.storagePermissions) {
            userViewModel.download()
        }
    }

    private fun cancelAnimation() {
        binding.downloadIv.animation = null
    }

    /**
     * Must run before a DOWNLOADING state is drawn, since that state starts animTopToCenter.
     */
    private fun initAnimation() {
        animTopToCenter = AnimationUtils.loadAnimation(requireContext(), R.anim.top_to_center)
        animCenterToBottom =
            AnimationUtils.loadAnimation(requireContext(), R.anim.center_to_bottom)
        setupAnimation(animTopToCenter, true)
        setupAnimation(animCenterToBottom, false)
    }

    private fun initOnClick() {
        setClickListeners(
            this,
            binding.closeIv,
            binding.downloadCl,
            binding.error.tryAgainTxt,
        )

    }

    /**
     * The header's tab count comes from the model's child count, so indices later passed to
     * setTabSelected line up with it.
     */
    private fun initView() = with(binding) {
        playerControllerView.setListener(this@UserStoryFragment)
        swipeView.setEventListener(::onTap)
        headerStories.tabCount = userViewModel.childStoriesCount
        userName.text = userViewModel.userName
        avatar.loadImage(userViewModel.avatarUrl)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop at onDestroyView before the binding
     * is cleared; each forwards to a companion function with this fragment.
     */
    private fun observerData() {
        userViewModel.player.observe(viewLifecycleOwner) { onPlayerChanged(this, it) }
        userViewModel.currentChildIndex.observe(viewLifecycleOwner) { onTabIndexChanged(this, it) }
        userViewModel.childStoryItem.observe(viewLifecycleOwner) { onChildStoryChanged(this, it) }
        userViewModel.error.observe(viewLifecycleOwner) { onErrorChanged(this, it) }
        userViewModel.userLoading.observe(viewLifecycleOwner) { onLoadingChanged(this, it) }
        userViewModel.stateItemDownload.observe(viewLifecycleOwner) { onDownloadStateChanged(this, it) }
    }


    private fun onLeftTap() {
        userViewModel.onLeftTab()
    }

    private fun onLongPressed() {
        showOrHideViewGroup(false)
    }

    /**
     * A cancelled long press brings the controls back without animation, unlike a normal release.
     */
    private fun onPressCancel() {
        showOrHideViewGroup(true, false)
    }

    private fun onPressedUp() {
        showOrHideViewGroup(true)
    }

    private fun onRightTap() {
        userViewModel.onRightTab()
    }

    private fun onSwipeDown() {
        storiesPagerViewModel.dismissStoryPagerFragment()
    }

    /**
     * Any event not listed, such as a swipe, falls to the else branch and dismisses the pager.
     */
    private fun onTap(action: SwipeTouchEvent) {
        when (action) {
            SwipeTouchEvent.TAP_LEFT -> onLeftTap()
            SwipeTouchEvent.TAP_RIGHT -> onRightTap()
            SwipeTouchEvent.LONG_PRESS_UP -> onPressedUp()
            SwipeTouchEvent.LONG_PRESS_START -> onLongPressed()
            SwipeTouchEvent.LONG_PRESS_CANCEL -> onPressCancel()
            SwipeTouchEvent.ON_TAP -> binding.playerControllerView.playOrPause()
            else -> onSwipeDown()
        }

    }

    private fun reloadPlayer() {
        userViewModel.setupData()
    }

    /**
     * Each half lasts 750 ms and center-to-bottom waits a further 500 ms. When top-to-center ends
     * it starts center-to-bottom, and vice versa, so the icon keeps cycling until the download
     * state changes.
     */
    private fun setupAnimation(animation: Animation?, fromTop: Boolean) {
        animation?.apply {
            duration = 750
            repeatMode = Animation.INFINITE
            if (!fromTop) {
                startOffset = 500
            }
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    val anim = if (fromTop) {
                        animCenterToBottom
                    } else {
                        animTopToCenter
                    }
                    binding.downloadIv.startAnimation(anim)
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }
            })
        }
    }


    /**
     * The image and the player are mutually exclusive: true shows the player and hides the still
     * image.
     */
    private fun showHidePlayer(visible: Boolean) {
        binding.imageStories.setVisibleIf(!visible)
        binding.playerControllerView.setVisibleIf(visible)
    }

    /**
     * Player controls, download button and title fade together, so a long press leaves only the
     * media visible.
     */
    private fun showOrHideViewGroup(show: Boolean, animate: Boolean = true) {
        binding.playerControllerView.showOrHide(show, animate)
        binding.downloadCl.crossFade(show)
        binding.groupTitleLl.crossFade(show)
    }

    /**
     * IDLE shows the arrow, DOWNLOADING starts the looping drop animation, and DOWNLOADED clears
     * it and plays the tick drawable.
     */
    private fun updateStateDownloadBt(state: DownloadState) = with(binding.downloadIv) {
        when (state) {
            DownloadState.IDLE -> setImageResource(R.drawable.preview_arrow_icon)
            DownloadState.DOWNLOADING -> {
                this.startAnimation(animTopToCenter)
            }
            DownloadState.DOWNLOADED -> {
                cancelAnimation()
                setImageDrawable(doneAnimVector)
                if (doneAnimVector is Animatable) {
                    (doneAnimVector as Animatable).start()
                }
            }
        }
    }


    /**
     * Dispatch is by view id; try-again asks the pager model to load more, not this page's model.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.closeIv.id -> storiesPagerViewModel.dismissStoryPagerFragment()
            binding.downloadCl.id -> clickDownloadBtn()
            binding.error.tryAgainTxt.id -> {
                storiesPagerViewModel.loadMore()
            }
            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserStoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Skipped when the fragment is detached, since the view model delegates need an attached
     * fragment.
     */
    override fun onReload() {
        if (isAdded) {
            reloadPlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(userViewModel)
        initView()
        initOnClick()
        observerData()
        initAnimation()
    }

    /**
     * Pagers call this to mark the current page; launchWhenResumed holds the call until resumed,
     * so a page made visible early only becomes play-ready once resumed.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        lifecycleScope.launchWhenResumed {
            userViewModel.setPlayReady(menuVisible)
        }
    }

    companion object {
        @JvmStatic
        fun onPlayerChanged(fragment: UserStoryFragment, player: ExoPlayer?): Unit = with(fragment) {
            player?.also(binding.playerControllerView::setupPlayer)
        }

        @JvmStatic
        fun onTabIndexChanged(fragment: UserStoryFragment, index: Int): Unit = with(fragment) {
            binding.headerStories.setTabSelected(index)
        }

        @JvmStatic
        fun onChildStoryChanged(fragment: UserStoryFragment, item: StoryItem?): Unit = with(fragment) {
            item?.also {
                // Creation time is in seconds; show the elapsed time as a short relative label
                val time = it.takenAt.toLong()
                // Elapsed milliseconds since creation; for example, takenAt 90 s ago gives
                // duration 90000, second 30, minute 1, hour 0, so the label reads "1 minute".
                val duration = System.currentTimeMillis() - time * 1000
                val second = (duration / 1000).toInt() % 60
                val minute = (duration / 60000 % 60)
                val hour = (duration / 3600000 % 24)

                // Hours win over minutes and minutes over seconds, so only the largest non-zero
                // unit is shown; an hour of 23 uses the a_day_ago text.
                val text = when {
                    hour > 0 -> {
                        if (hour >= 23) {
                            binding.createTime.context.getString(R.string.a_day_ago)
                        } else {
                            "$hour ${binding.createTime.context.getString(R.string.hour)}"
                        }
                    }
                    minute > 0 -> {
                        "$minute ${binding.createTime.context.getString(R.string.minute)}"
                    }
                    else -> {
                        "$second ${binding.createTime.context.getString(R.string.second)}"
                    }

                }
                binding.createTime.text = text

                // Video items show the player; others show the still image.
                showHidePlayer(it.isVideo())

                // The display image is loaded for every item, including videos, where it sits
                // behind the player.
                binding.imageStories.loadImageUrl(it.displayUrl())
            }

        }

        @JvmStatic
        fun onErrorChanged(fragment: UserStoryFragment, isError: Boolean): Unit = with(fragment) {
            binding.error.root.setVisibleIf(isError)
        }

        @JvmStatic
        fun onLoadingChanged(fragment: UserStoryFragment, isLoading: Boolean): Unit = with(fragment) {
            binding.loading.setVisibleIf(isLoading)
        }

        @JvmStatic
        fun onDownloadStateChanged(fragment: UserStoryFragment, state: DownloadState): Unit = with(fragment) {
            updateStateDownloadBt(state)

        }

        /**
         * Returns -1 only when there are no arguments; if arguments exist without "index",
         * Bundle.getInt gives 0.
         */
        fun UserStoryFragment.getIndex(): Int = arguments?.getInt("index") ?: -1
    }
}
