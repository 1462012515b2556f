/*
 * Shows a bottom sheet of actions for one post, which the navigation argument postId identifies. A
 * SharePostViewModel built by SharePostFactory with that id loads the post, and observers
 * registered in onViewCreated bind its data and loading state; a null post dismisses the sheet. A
 * single onClick sends each registered button, by view id, to a handler that reads the post or its
 * owner's details from the view model. The binding exists only between onCreateView and
 * onDestroyView, and every view access depends on that window.
 */
package com.garterix.instagram.downloader.screen.share.post

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.dialog2.TitleType
import app.media.getDownloader2
import app.util2.navigateWithPermission
import app.util2.setViewsEnabled
import app.media.showConfirmDialog
import app.media.showProfileDialog
import sharing.repost
import sharing.sharePost
import app.util2.savePicture
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setInvisibleIf
import app.util2.setVisibleIf
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.databinding.FragmentSharePostBinding
import com.garterix.instagram.downloader.screen.share.BaseShareBottomSheet
import java.util.Locale
import app.download.model.PostData
import navigation.sharepost.SharePostFragmentToPostPreviewDirections

class SharePostFragment : BaseShareBottomSheet(), View.OnClickListener {

    /**
     * Non-null only from onCreateView until onDestroyView, where it is cleared so the sheet does
     * not keep a destroyed view hierarchy.
     */
    private var _binding: FragmentSharePostBinding? = null

    private val args: SharePostFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read on first use, once the fragment already has its
     * arguments.
     */
    internal val postId by lazy { args.postId }
    private val hasFromPreview by lazy { args.hasFromPreview }


    /**
     * viewModels keeps one instance per owner, so the factory runs only when no SharePostViewModel
     * exists yet for this fragment.
     */
    private val postViewModel by viewModels<SharePostViewModel> {
        SharePostFactory(
            postId,
            getDownloader2()
        )
    }

    companion object {
        /**
         * A null post leaves nothing to show, so the sheet closes; otherwise the go_to string is
         * formatted with the owner's username in the default locale.
         */
        private fun bindPost(fragment: SharePostFragment, binding: FragmentSharePostBinding, data: PostData?) {
            if (data == null) {
                fragment.dismiss()
            } else {
                binding.goToTxt.text = String.format(Locale.getDefault(), fragment.getString(R.string.go_to), data.owner.username)
            }
        }

        /**
         * Toggles the two views in opposite directions from the same flag, so the progress
         * indicator and the content are never shown together.
         */
        @JvmStatic fun bindLoading(binding: FragmentSharePostBinding, loading: Boolean) {
            binding.loadingProgress.setVisibleIf(loading)
            binding.parent.setInvisibleIf(loading)
        }
    }

    override fun onClick(v: View?) {
        // A null view or an id that matches no listed button does nothing; only views registered
        // in initViews can reach this method.
        when (v?.id) {
            binding.viewBtn.id -> viewClicked()
            binding.repostBtn.id -> repostClicked()
            binding.shareBtn.id -> shareClicked()
            binding.goToBtn.id -> gotoClicked()
            binding.viewOnBtn.id -> viewOnInstaClicked()
            binding.privateBtn.id -> privateClicked()
            binding.copyBtn.id -> copyClicked()
            binding.deleteBtn.id -> deleteClicked()
            binding.savePictureBtn.id -> savePictureClicked()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSharePostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observers()
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, so handlers must run only while
     * the view exists.
     */
    private val binding get() = _binding!!

    private fun deleteClicked() {
        // Deletion starts only after the user confirms, and the coroutine waits until the fragment
        // is resumed before it runs.
        showConfirmDialog(requireContext(), TitleType.POST_TITLE) {
            lifecycleScope.launchWhenResumed { DeleteClickedCoroutine(this@SharePostFragment)() }
        }
    }


    private fun copyClicked() {
        val caption = postViewModel.getCaption()
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "TEXT" is the clip's label; the caption is its content.
        val clip = ClipData.newPlainText("TEXT", caption)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(requireContext(), getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT).show()
    }

    private fun privateClicked() {

    }

    private fun gotoClicked() {
        childFragmentManager.showProfileDialog(postViewModel.getUserName())
    }

    private fun viewClicked() {
        val direction = SharePostFragmentToPostPreviewDirections(postId)
        navigateWithPermission(direction)
    }

    private fun viewOnInstaClicked() {
        val activity = requireActivity()
        val userId = postViewModel.getUserName()

        val uri = Uri.parse("http://instagram.com/$userId")
        val inst = Intent(Intent.ACTION_VIEW, uri)

        // Tries the Instagram app first; if it is not installed, startActivity throws
        // ActivityNotFoundException and the same profile URI opens with any app that handles it,
        // such as a browser.
        try {
            inst.setPackage("com.instagram.android")
            activity.startActivity(inst)
        } catch (ex: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/$userId")))
        }
    }

    private fun repostClicked() {
        // Does nothing while the post has not been loaded yet.
        val post = postViewModel.post.value ?: return
        requireContext().repost(post)
    }

    private fun shareClicked() {
        val post = postViewModel.post.value ?: return
        requireContext().sharePost(post)
    }

    private fun savePictureClicked() {
        lifecycleScope.launchWhenResumed {
            savePicture(
                requireContext(),
                postViewModel.getUserName(),
                postViewModel.getProfileBase64()
            )
        }
    }

    private fun initViews() = binding.apply {
        // The view button group is enabled only when hasFromPreview is true.
        arrayOf(viewBtn, viewImg, viewTxt).setViewsEnabled(
            hasFromPreview
        )

        val viewsPrivate = arrayOf(
            privateBtn, privateImg, privateTxt
        )
        // Uses the default state for the private buttons.
        viewsPrivate.setViewsEnabled()

        setClickListeners(
            this@SharePostFragment,
            viewBtn,
            repostBtn,
            shareBtn,
            goToBtn,
            viewOnBtn,
            privateBtn,
            savePictureBtn,
            copyBtn,
            deleteBtn
        )
    }

    private fun observers() {
        binding.apply {
            // Tied to viewLifecycleOwner, so the observers stop before onDestroyView clears
            // _binding and never touch a released binding.
            postViewModel.post.observe(viewLifecycleOwner) { bindPost(this@SharePostFragment, this, it) }
            postViewModel.loading.observe(viewLifecycleOwner) { bindLoading(this, it) }
        }
    }
}
