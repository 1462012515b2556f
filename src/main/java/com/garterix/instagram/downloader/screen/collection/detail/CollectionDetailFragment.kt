/*
 * Shows the detail screen for one collection, identified by the url navigation argument. A view
 * model built from that url supplies avatar, user name, caption, child items, loading state, error
 * reason and download progress as LiveData, and the fragment observes and renders each one. The
 * number of children sets the pager's page count and the indicator tabs. Download status and
 * percent switch the button between an animated idle icon, a progress bar with a percent label,
 * and a done tick. All clicks go through one onClick; a download starts only after storage
 * permissions are granted, and retry or a successful login reloads the view model.
 */
package com.garterix.instagram.downloader.screen.collection.detail

import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewpager.widget.ViewPager
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.databinding.FragmentCollectionDetailBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.collection.detail.adapter.CollectionDetailAdapter
import app.dialog.LoginDialogKt.show
import app.download.model.DownloadStatus
import app.media.getBaseApplication
import permission.runWithPermissions
import app.util2.AppSettings
import app.util2.loadImageUrl
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setVisibleIf

class CollectionDetailFragment : BaseFragment(), View.OnClickListener {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView so the
     * fragment does not keep destroyed views.
     */
    private var _binding: FragmentCollectionDetailBinding? = null

    /**
     * Throws if read outside the view lifecycle, which is why every observer is tied to
     * viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    private val detailPagerAdapter by lazy {
        CollectionDetailAdapter(childFragmentManager)
    }

    private val args: CollectionDetailFragmentArgs by navArgs()

    /**
     * The factory receives the url argument, so args is first read when viewModel is first
     * accessed.
     */
    private val viewModel by viewModels<CollectionDetailViewModel> {
        CollectionDetailFactory(getBaseApplication(), args.url)
    }

    /**
     * On API 24 and above the resource loader inflates animated vectors directly; below that the
     * compat class is used. Created once and reused, so start and stop act on the same instance
     * that downloadIv shows.
     */
    private val downloadAnimVector by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AppCompatResources.getDrawable(requireContext(), R.drawable.collection_download_icon)
        } else {
            AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.collection_download_icon)
        }
    }

    private val doneAnimVector by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AppCompatResources.getDrawable(requireContext(), R.drawable.collection_animation_tick_done_icon)
        } else {
            AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.collection_animation_tick_done_icon)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCollectionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Listeners are set first, then observers, then the pager; the idle download animation starts
     * at once so the button animates before any status arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerData()
        initViewPager()
        startDownloadAnimation()
    }

    private fun download() {
        runWithPermissions(AppSettings.storagePermissions) {
            viewModel.download()
        }
    }

    /**
     * pair holds (status, percent). PAUSED, PENDING and DOWNLOADING count as in progress: the icon
     * and label hide, the progress bar and percent show, and the button is disabled so a second
     * download can't start. For example, (DOWNLOADING, 40) shows 40 and disables the button, and
     * (COMPLETED, 100) shows the tick and the downloaded text.
     */
    private fun updateDownloadBtn(pair: Pair<DownloadStatus?, Int>) {
        val downloading = arrayOf(DownloadStatus.PAUSED, DownloadStatus.PENDING, DownloadStatus.DOWNLOADING)
            .contains(pair.first)
        binding.downloadIv.setVisibleIf(!downloading)
        binding.downloadTxt.setVisibleIf(!downloading)
        binding.rectangleProgress.setVisibleIf(downloading)
        binding.percentTxt.setVisibleIf(downloading)
        binding.downloadView.isEnabled = !downloading
        // A null status means no download yet, so the idle animation restarts; other in-progress
        // statuses change only the progress shown below.
        when (pair.first) {
            null -> {
                startDownloadAnimation()
                cancelDoneAnimation()
                binding.downloadTxt.text = getString(R.string.download)
            }
            DownloadStatus.COMPLETED -> {
                startDoneAnimation()
                cancelDownloadAnimation()
                binding.downloadTxt.text = getString(R.string.downloaded)
            }
            else -> {
            }
        }
        // The percent text and bar update for every status, including null and COMPLETED.
        binding.percentTxt.text = String.format(getString(R.string.percent), pair.second)
        binding.rectangleProgress.setPercent(pair.second)
    }

    private fun cancelDoneAnimation() {
        val drawable = doneAnimVector
        if (drawable is Animatable) {
            drawable.stop()
        }
    }

    private fun cancelDownloadAnimation() {
        val drawable = downloadAnimVector
        if (drawable is Animatable) {
            drawable.stop()
        }
    }

    private fun goBack() {
        findNavController().navigateUp()
    }

    private fun handleError(reason: ErrorReason?) {
        // Each error panel shows only for its own reasons, so a null reason hides them all;
        // NO_DATA and TIME_OUT share one panel.
        binding.errorData.root.setVisibleIf(reason == ErrorReason.NO_DATA || reason == ErrorReason.TIME_OUT)
        binding.login.root.setVisibleIf(reason == ErrorReason.NEED_LOGIN)
        binding.errorInternet.root.setVisibleIf(reason == ErrorReason.NO_INTERNET)
        binding.errorPrivate.root.setVisibleIf(reason == ErrorReason.PRIVATE_CONTENT)
        binding.errorLink.root.setVisibleIf(reason == ErrorReason.LINK_NOT_SUPPORT)
    }

    private fun initView() {
        // All five views share this fragment as listener, and onClick tells them apart by view id.
        setClickListeners(this,
            binding.back,
            binding.downloadView,
            binding.login.loginTxt,
            binding.errorData.tryAgainTxt,
            binding.errorInternet.tryAgainTxt)
    }

    private fun initViewPager() {
        binding.viewPager
            .apply {
                // Keeps the selected indicator tab matched to the page the user swipes to.
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) = Unit

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

                    override fun onPageSelected(position: Int) {
                        binding.indicator.setTabSelected(position)
                    }
                })
                adapter = detailPagerAdapter
                currentItem = 0
            }
    }

    private fun observerData() {
        with(binding) {
            viewModel.avatar.observe(viewLifecycleOwner) { avatar.loadImageUrl(it) }
            viewModel.instaError.observe(viewLifecycleOwner) { handleError(it) }
            viewModel.loading.observe(viewLifecycleOwner) { loading.root.setVisibleIf(it) }
            // The pager's page count and the indicator's tabs both follow the list size; the
            // indicator is made visible only when there is more than one child.
            viewModel.childrenList.observe(viewLifecycleOwner) { list ->
                detailPagerAdapter.count = list.size
                indicator.apply {
                    setTabCount(list.size)
                    if (list.size > 1) setVisibility(View.VISIBLE)
                }
            }
            viewModel.userName.observe(viewLifecycleOwner) { setUserName(this, it) }
            viewModel.caption.observe(viewLifecycleOwner) { description.text = it }
            // The emitted value is cast to a status and percent pair before the button is updated.
            viewModel.percent.observe(viewLifecycleOwner) { updateDownloadBtn(it as Pair<DownloadStatus?, Int>) }
        }
    }

    private fun reload() {
        viewModel.reload()
    }

    /**
     * The button image is swapped to the tick drawable before it starts, and start is skipped when
     * the drawable is not Animatable.
     */
    private fun startDoneAnimation() {
        binding.downloadIv.setImageDrawable(doneAnimVector)
        val drawable = doneAnimVector
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
    }

    private fun startDownloadAnimation() {
        binding.downloadIv.setImageDrawable(downloadAnimVector)
        val drawable = downloadAnimVector
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.back.id -> goBack()
            binding.downloadView.id -> download()
            // Both try-again buttons reload the same way.
            binding.errorData.tryAgainTxt.id, binding.errorInternet.tryAgainTxt.id -> reload()
            // The login dialog's callback reloads only when it returns a non-null result.
            binding.login.loginTxt.id -> show(childFragmentManager) {
                if (it != null) viewModel.reload()
            }
        }
    }

    /**
     * Sets the name text on a given binding.
     */
    companion object {
        @JvmStatic
        fun setUserName(binding: FragmentCollectionDetailBinding, it: String?) = with(binding) { name.text = it }
    }
}
