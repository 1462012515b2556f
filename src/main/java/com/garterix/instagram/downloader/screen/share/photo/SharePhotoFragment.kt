/*
 * Shows a bottom sheet of actions for one photo, picked by the `photoId` navigation argument and
 * backed by a `SharePhotoViewModel` built for that id. After the view is created, the sheet sets
 * which button rows are enabled, makes the fragment the single click listener, and then observes
 * three LiveData streams. A null photo closes the sheet, and a loaded photo fills the go-to label
 * with the owner's username. The loading stream swaps the content for a progress indicator, and
 * the wallpaper stream shows a modal dialog. `onClick` routes each button by view id to a handler
 * that reads `imagePath` or `userName` from the view model.
 */
package com.garterix.instagram.downloader.screen.share.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.databinding.FragmentSharePhotoBinding
import com.garterix.instagram.downloader.screen.share.BaseShareBottomSheet
import app.dialog2.LoadingDialog
import app.dialog2.TitleType
import sharing.repost
import sharing.share
import kotlinx.coroutines.launch
import app.media.getDownloader2
import app.media.showConfirmDialog
import app.media.AppUtilsKt.showProfileDialog
import nav.PhotoNavDirection
import app.util2.navigateWithPermission
import app.util2.savePicture
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setInvisibleIf
import app.util2.setViewsEnabled
import app.util2.setVisibleIf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallpaper.WallpaperSetter
import java.util.Locale

class SharePhotoFragment : BaseShareBottomSheet(), View.OnClickListener {

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so `binding` throws if it is read
     * outside that window.
     */
    private var _binding: FragmentSharePhotoBinding? = null
    private val binding get() = _binding!!

    private val args: SharePhotoFragmentArgs by navArgs()

    /**
     * Lazy, so the argument is read on first use, after the arguments are attached; the view-model
     * factory depends on this value.
     */
    internal val photoId: String by lazy { args.photoId }

    private val hasFromPreview: Boolean by lazy { args.hasFromPreview }

    /**
     * The factory gets `photoId`, so the view model is tied to this photo, and `viewModels` scopes
     * it to this fragment.
     */
    private val photoViewModel by viewModels<SharePhotoViewModel> {
        SharePhotoFactory(photoId, getDownloader2())
    }

    /**
     * Lazy so `requireContext` is not called before attach; `toggleLoadingDialog` shows and
     * dismisses this one instance.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSharePhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it from holding on
        // to the old view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observers()
    }

    private fun initViews() {
        binding.apply {
            // The view row's enabled flag follows `hasFromPreview`, while the private row uses
            // `setViewsEnabled`'s default argument.
            arrayOf(viewBtn, viewImg, viewTxt).setViewsEnabled(hasFromPreview)
            arrayOf(privateBtn, privateImg, privateTxt).setViewsEnabled()

            // All eight buttons share this fragment as their listener, and `onClick` tells them
            // apart by id.
            setClickListeners(
                this@SharePhotoFragment,
                viewBtn,
                repostBtn,
                shareBtn,
                goToBtn,
                wallpaperBtn,
                savePictureBtn,
                privateBtn,
                deleteBtn
            )
        }
    }

    private fun observers() {
        binding.apply {
            photoViewModel.photo.observe(viewLifecycleOwner) { item ->
                if (item == null) {
                    // With no photo there is nothing to act on, so the sheet closes itself.
                    dismiss()
                } else {
                    // The `go_to` string is formatted with one argument, the owner's username,
                    // using the device locale.
                    goToTxt.text = String.format(
                        Locale.getDefault(),
                        getString(R.string.go_to),
                        item.owner.username
                    )
                }
            }
            photoViewModel.loading.observe(viewLifecycleOwner) { loading ->
                applyLoadingState(this, loading)
            }
            photoViewModel.wallpaperLoading.observe(viewLifecycleOwner) { visible ->
                toggleLoadingDialog(this@SharePhotoFragment, visible)
            }
        }
    }

    private fun viewClicked() {
        navigateWithPermission(PhotoNavDirection(photoId))
    }

    private fun gotoClicked() {
        showProfileDialog(childFragmentManager, photoViewModel.userName)
    }

    private fun repostClicked() {
        requireContext().repost(photoViewModel.imagePath)
    }

    private fun privateClicked() {

    }

    private fun deleteClicked() {
        showConfirmDialog(requireContext(), TitleType.PHOTO_TITLE) {
            // Runs only after the user confirms; `launchWhenResumed` holds the work until the
            // fragment is resumed.
            lifecycleScope.launchWhenResumed { DeletePhotoCoroutine(this@SharePhotoFragment)() }
        }
    }

    private fun setWallPaperClicked() {
        lifecycleScope.launchWhenResumed {
            // Raises the wallpaper flag first, so the loading dialog is up while the wallpaper is
            // set on the IO dispatcher.
            photoViewModel.loadWallpaper(true)
            withContext(Dispatchers.IO, WallpaperSetter(requireContext(), photoViewModel.imagePath, "Home", null) as suspend CoroutineScope.() -> Any)

            // Reached only if the `withContext` block returns normally.
            photoViewModel.loadWallpaper(false)
        }
    }

    private fun savePictureClicked() {
        // Plain `launch`, so saving starts at once rather than waiting for the resumed state.
        lifecycleScope.launch {
            savePicture(
                requireContext(),
                photoViewModel.userName,
                photoViewModel.profileBase64
            )
        }
    }

    private fun shareClicked() {
        requireContext().share(photoViewModel.imagePath)
    }

    override fun onClick(view: View?) {
        // A null view or an id that is not listed matches no branch, so nothing happens.
        when (view?.id) {
            binding.viewBtn.id -> viewClicked()
            binding.repostBtn.id -> repostClicked()
            binding.savePictureBtn.id -> savePictureClicked()
            binding.shareBtn.id -> shareClicked()
            binding.goToBtn.id -> gotoClicked()
            binding.wallpaperBtn.id -> setWallPaperClicked()
            binding.privateBtn.id -> privateClicked()
            binding.deleteBtn.id -> deleteClicked()
        }
    }

    companion object {
        @JvmStatic
        fun applyLoadingState(binding: FragmentSharePhotoBinding, loading: Boolean) = with(binding) {
            loadingProgress.setVisibleIf(loading)
            parent.setInvisibleIf(loading)
        }

        @JvmStatic
        fun toggleLoadingDialog(fragment: SharePhotoFragment, visible: Boolean) = with(fragment) {
            if (visible) loadingDialog.show() else loadingDialog.dismiss()
        }
    }
}
