/*
 * Bottom sheet that offers actions on one stored video, chosen by the videoId navigation argument.
 * The arguments are read lazily from ShareVideoFragmentArgs, and the view model is built from that
 * id plus the downloader, so the id must be readable before the view model is first used.
 * onViewCreated routes every button to this fragment's onClick, which picks one handler per view
 * id. The handlers take the path, user name and profile data from the view model. The sheet
 * observes the view model's video and loading state, and it closes itself when the video turns
 * null.
 */
package com.garterix.instagram.downloader.screen.share.video

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.databinding.FragmentShareVideoBinding
import com.garterix.instagram.downloader.screen.share.BaseShareBottomSheet
import com.garterix.instagram.downloader.service.livewallpaper.GLWallpaperService
import app.dialog2.TitleType
import directions.VideoAction
import app.media.getDownloader2
import app.media.showConfirmDialog
import app.media.showProfileDialog
import kotlinx.coroutines.launch
import sharing.repost
import sharing.share
import app.util2.setInvisibleIf
import app.util2.navigateWithPermission
import app.util2.savePicture
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setViewsEnabled
import app.util2.PreferenceStore.sharedPreferences
import app.util2.setVisibleIf
import java.util.Locale

class ShareVideoFragment : BaseShareBottomSheet(), View.OnClickListener {

    private var _binding: FragmentShareVideoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private val args by navArgs<ShareVideoFragmentArgs>()
    /**
     * Lazy, so the arguments are read on first use rather than at construction; the view model
     * factory below depends on this value.
     */
    val videoId by lazy { args.videoId }
    private val hasFromPreview by lazy { args.hasFromPreview }

    /**
     * The factory runs only when the view model is first accessed, so videoId and the downloader
     * are captured at that moment.
     */
    private val videoViewModel by viewModels<ShareVideoViewModel> {
        ShareVideoFactory(videoId, getDownloader2())
    }

    // Stores the video path for the live wallpaper service; if this app's wallpaper
    // is not active yet, opens the system picker for it.
    private fun setLiveWallPaperClicked() {
        val context = requireContext()
        val pathVideo = videoViewModel.pathVideo
        val currentWallPaper = WallpaperManager.getInstance(context).wallpaperInfo
        // Non-null info from this package means this app's live wallpaper is already the active
        // one, so only the stored path is updated and confirmed.
        if (currentWallPaper != null && currentWallPaper.packageName == context.packageName) {
            sharedPreferences.edit {
                putString("WALLPAPER_CURRENT_PATH", pathVideo)
            }
            Toast.makeText(
                context,
                context.getString(R.string.set_live_wallpaper_success),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The path is written under the same key as in the other branch, before the picker
            // opens.
            sharedPreferences.edit {
                putString("WALLPAPER_CURRENT_PATH", pathVideo)
            }
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                val componentName = ComponentName(context, GLWallpaperService::class.java)
                putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    componentName
                )
                // If no activity handles this action, the exception is only logged, and the user
                // gets no message.
                try {
                    context.startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun viewClicked() {
        navigateWithPermission(VideoAction(videoId))
    }

    private fun deleteClicked() {
        showConfirmDialog(requireContext(), TitleType.VIDEO_TITLE) {
            // launchWhenResumed suspends the delete while the fragment is below RESUMED, and it is
            // cancelled if the lifecycle is destroyed first.
            lifecycleScope.launchWhenResumed { DeleteVideoCoroutine(this@ShareVideoFragment).delete() }
        }
    }

    private fun gotoClicked() {
        childFragmentManager.showProfileDialog(videoViewModel.userName)
    }

    private fun privateClicked() {
    }

    private fun repostClicked() {
        requireContext().repost(videoViewModel.pathVideo)
    }

    private fun savePictureClicked() {
        // Tied to the fragment's lifecycleScope, so the save is cancelled if the fragment is
        // destroyed before it finishes.
        lifecycleScope.launch {
            savePicture(
                requireContext(),
                videoViewModel.userName,
                videoViewModel.profileBase64
            )
        }
    }

    private fun shareClicked() {
        requireContext().share(videoViewModel.pathVideo)
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here falls through and does nothing.
        when (v?.id) {
            binding.viewBtn.id -> viewClicked()
            binding.savePictureBtn.id -> savePictureClicked()
            binding.repostBtn.id -> repostClicked()
            binding.shareBtn.id -> shareClicked()
            binding.goToBtn.id -> gotoClicked()
            binding.wallpaperBtn.id -> setLiveWallPaperClicked()
            binding.privateBtn.id -> privateClicked()
            binding.deleteBtn.id -> deleteClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShareVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view; keeping the binding would hold on to
        // the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observers()
    }

    private fun initViews() {
        arrayOf(binding.viewBtn, binding.viewTxt, binding.viewImg)
            .setViewsEnabled(hasFromPreview)
        arrayOf(binding.privateBtn, binding.privateImg, binding.privateTxt)
            .setViewsEnabled()
        // All eight buttons share this fragment as their listener, so onClick must keep one branch
        // for each of them.
        setClickListeners(
            this, binding.viewBtn, binding.repostBtn, binding.shareBtn, binding.goToBtn,
            binding.wallpaperBtn, binding.savePictureBtn, binding.privateBtn, binding.deleteBtn
        )
    }

    private fun observers() {
        with(binding) {
            // Observing with viewLifecycleOwner stops delivery after onDestroyView, so the binding
            // is never read while it is null. A null video closes the sheet. Otherwise the owner's
            // username is formatted into the go_to string with the default locale.
            videoViewModel.video.observe(viewLifecycleOwner) { video ->
                if (video == null) {
                    dismiss()
                } else {
                    goToTxt.text = String.format(
                        Locale.getDefault(),
                        getString(R.string.go_to),
                        video.owner.username
                    )
                }
            }
            videoViewModel.loading.observe(viewLifecycleOwner) {
                // Here this is the binding from the enclosing with block, not the fragment.
                observeLoading(this, it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun observeLoading(binding: FragmentShareVideoBinding, it: Boolean) = with(binding) {
            loadingProgress.setVisibleIf(it)
            parent.setInvisibleIf(it)
        }
    }
}
