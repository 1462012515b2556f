package com.garterix.instagram.downloader.screen.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.dialog.LoginDialogKt.showLoginDialog
import app.insta.model.Post
import app.media.getBaseApplication
import app.media.setInstagramCookies
import app.util2.AppSettings
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setInvisibleIf
import app.util2.setVisibleIf
import com.garterix.instagram.downloader.activities.CatchViewModel
import com.garterix.instagram.downloader.activities.CatchViewModelFactory
import com.garterix.instagram.downloader.databinding.FragmentBrowserCommonBinding
import com.garterix.instagram.downloader.screen.browser.CommonBrowserFactory
import com.garterix.instagram.downloader.screen.browser.CommonBrowserViewModel
import com.garterix.instagram.downloader.screen.home.dialog.story.ObnoNiaDialog
import com.garterix.instagram.downloader.ui.InstagramWebView
import com.garterix.instagram.downloader.ui.PageType
import com.garterix.instagram.downloader.ui.WebViewState
import com.snapig.instagramdownloader.R
import permission.runWithPermissions

/**
 * A user's profile page ("key_profile" holds its URL) in a full-screen dialog: the dialog twin of
 * CommonBrowserFragment. Post clicks go to the activity's catch queue; a story click catches the
 * story in this dialog's own view model and opens the story picker.
 */
class InstagramWebViewDialog : DialogFragment(), View.OnClickListener, InstagramWebView.Listener {
    private val catchViewModel: CatchViewModel by activityViewModels {
        CatchViewModelFactory(getBaseApplication())
    }
    private val viewModel: CommonBrowserViewModel by viewModels {
        CommonBrowserFactory(getBaseApplication())
    }

    private var _binding: FragmentBrowserCommonBinding? = null
    private val binding get() = _binding!!

    private val profileUrl: String by lazy { arguments?.getString("key_profile").orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBrowserCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.listener = this
        setClickListeners(this, binding.noInternet.tryAgainTxt, binding.error.tryAgainTxt, binding.login.loginBtn)
        // Each selected account (the first value included) loads the page with its cookies.
        viewModel.cookieSelected.observe(viewLifecycleOwner) {
            setInstagramCookies(it?.cookies)
            load()
        }
        viewModel.instaPost.observe(viewLifecycleOwner) { post: Post? -> forwardObserverData(this, post) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.webView.listener = null
        _binding = null
    }

    private fun load() {
        binding.webView.load(PageType.PROFILE, profileUrl)
    }

    override fun onWebViewStateChanged(state: WebViewState) {
        if (_binding == null) return
        binding.loading.root.setVisibleIf(state == WebViewState.LOADING)
        binding.webView.setInvisibleIf(state == WebViewState.LOADING)
        binding.error.root.setVisibleIf(state == WebViewState.ERROR)
        binding.noInternet.root.setVisibleIf(state == WebViewState.ERROR_INTERNET)
        binding.login.root.setVisibleIf(state == WebViewState.LOGIN)
    }

    override fun onDownloadPostClicked(url: String) {
        runWithPermissions(AppSettings.storagePermissions) { forwardDownloadPost(this, url) }
    }

    override fun onDownloadMultiPostClicked(urls: List<String>) {
        runWithPermissions(AppSettings.storagePermissions) { forwardDownloadMultiPost(this, urls) }
    }

    override fun onDownloadStoryClicked(url: String, index: Int) {
        viewModel.catchStoryUrl(url)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.login.loginBtn.id -> showLoginDialog(childFragmentManager)
            else -> load()
        }
    }

    // The queued note shows for two seconds.
    private fun showQueued() {
        val snackBar = _binding?.groupSnackBar?.layout ?: return
        snackBar.setVisibleIf(true)
        snackBar.postDelayed({ snackBar.setVisibleIf(false) }, 2000)
    }

    companion object {
        @JvmStatic
        fun forwardDownloadPost(dialog: InstagramWebViewDialog, url: String) {
            dialog.catchViewModel.downloadPost(url)
            dialog.showQueued()
        }

        @JvmStatic
        fun forwardDownloadMultiPost(dialog: InstagramWebViewDialog, urls: List<String>) {
            dialog.catchViewModel.downloadPosts(urls)
            dialog.showQueued()
        }

        // A caught story opens the story picker; a failed catch gives null and a toast.
        @JvmStatic
        fun forwardObserverData(dialog: InstagramWebViewDialog, post: Post?) {
            if (post != null) ObnoNiaDialog.Companion.newInstance(post).show(dialog.childFragmentManager, "HOME_STORY_DIALOG")
            else Toast.makeText(dialog.requireContext(), dialog.getString(R.string.catching_fail_please_try_again), Toast.LENGTH_SHORT).show()
        }
    }
}
