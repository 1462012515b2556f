/*
 * Hosts one Instagram web page inside a browser tab and turns its web-view events into downloads,
 * story dialogs and status overlays. The page kind comes from the fragment arguments. Reload
 * requests from the parent's BrowserViewModel and cookie changes from this page's
 * CommonBrowserViewModel both end in reload, which shows the login overlay when there is no cookie
 * and otherwise loads the page. Post downloads go to the activity-wide CatchViewModel and slide in
 * a self-hiding snack bar, while story catches open a CatchingDialog that stays up until
 * handleStoryChanged receives the result.
 */
package com.garterix.instagram.downloader.screen.browser

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.CatchingDialog
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.activities.CatchViewModel
import com.garterix.instagram.downloader.activities.CatchViewModelFactory
import com.garterix.instagram.downloader.activities.MainActivityFactory
import com.garterix.instagram.downloader.activities.MainActivityViewModel
import com.garterix.instagram.downloader.databinding.FragmentBrowserCommonBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.home.dialog.story.ObnoNiaDialog
import com.garterix.instagram.downloader.ui.InstagramWebView
import com.garterix.instagram.downloader.ui.PageType
import com.garterix.instagram.downloader.ui.WebViewState
import app.media.getBaseApplication
import app.media.setInstagramCookies
import app.cookies.CookieData
import app.dialog.LoginDialogKt.showLoginDialog
import app.insta.model.Post
import permission.runWithPermissions
import app.util2.AppSettings
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setInvisibleIf
import app.util2.setVisibleIf

class CommonBrowserFragment : BaseFragment(), View.OnClickListener, InstagramWebView.Listener {
    /**
     * Scoped to the activity, so every browser page shares it; here it is used only to check
     * cookie timeouts on entering the login state.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModels {
        MainActivityFactory(getBaseApplication())
    }
    /**
     * Also activity-scoped, so downloads started from any page go to this one instance.
     */
    private val catchViewModel: CatchViewModel by activityViewModels {
        CatchViewModelFactory(getBaseApplication())
    }
    /**
     * One per browser page, so a caught story reaches the page that asked for it.
     */
    private val viewModel: CommonBrowserViewModel by viewModels {
        CommonBrowserFactory(getBaseApplication())
    }

    /**
     * Scoped to the parent fragment, so all sibling pages observe the same reload signal;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val browserViewModel: BrowserViewModel by viewModels({ requireParentFragment() })

    private var _binding: FragmentBrowserCommonBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentBrowserCommonBinding get() = _binding!!

    private val webType: PageType by lazy {
        // Falls back to NEW_FEEDS when the argument is missing or is not a PageType; being lazy,
        // it is read once and stays fixed for the fragment's life.
        arguments?.getSerializable("web_type") as? PageType ?: PageType.NEW_FEEDS
    }

    private var dialogCatching: CatchingDialog? = null
    private var animator: ObjectAnimator? = null

    companion object {
        /**
         * The key must match the "web_type" key read by webType.
         */
        fun create(webType: PageType): CommonBrowserFragment {
            val fragment = CommonBrowserFragment()
            val args = Bundle()
            args.putSerializable("web_type", webType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBrowserCommonBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableBackPressed = true
        initView()
        observerData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; later callbacks must check _binding, as
        // onWebViewStateChanged does.
        _binding = null
    }

    private fun initView() {
        binding.webView.listener = this
        // All three buttons share this fragment as listener, and onClick tells them apart by view
        // id.
        setClickListeners(this, binding.noInternet.tryAgainTxt, binding.error.tryAgainTxt, binding.login.loginBtn)
    }

    private fun observerData() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // register again when it is recreated.
        browserViewModel.reload.observe(viewLifecycleOwner, Observer(::handleWebTypeChanged))
        viewModel.cookieSelected.observe(viewLifecycleOwner, Observer(::handleReloadData))
        viewModel.instaPost.observe(viewLifecycleOwner, Observer(::handleStoryChanged))
    }

    override fun onBackPressed() {
        if (isVisible) {
            // Back steps through web history first; only when none is left does it turn off its
            // own handling and pass the press to the activity.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                enableBackPressed = false
                activity?.onBackPressed()
            }
        }
    }

    override fun onWebViewStateChanged(state: WebViewState) {
        // Skips the update when the fragment is detached or its view is gone, where binding would
        // throw.
        if (isAdded && _binding != null) {
            // At most one flag is true per state; for example, ERROR_INTERNET shows only the
            // no-internet overlay, and any other state, such as a loaded page, clears all four
            // overlays.
            val isLoading = state == WebViewState.LOADING
            val isLogin = state == WebViewState.LOGIN
            val isError = state == WebViewState.ERROR
            val isNoInternet = state == WebViewState.ERROR_INTERNET
            handleLoading(isLoading)
            handleError(isError, isNoInternet)
            handleLogin(isLogin)
        }
    }

    override fun onDownloadPostClicked(url: String) {
        // The download and the snack bar sit in the block passed to runWithPermissions with the
        // storage permissions, so they happen only if that block runs.
        runWithPermissions(AppSettings.storagePermissions) {
            catchViewModel.downloadPost(url)
            show(binding.groupSnackBar.layout)
        }
    }

    override fun onDownloadMultiPostClicked(urls: List<String>) {
        runWithPermissions(AppSettings.storagePermissions) {
            catchViewModel.downloadPosts(urls)
            show(binding.groupSnackBar.layout)
        }
    }

    override fun onDownloadStoryClicked(url: String, index: Int) {
        // index is not used. The dialog opened here is dismissed by handleStoryChanged when the
        // caught Post, or null, arrives.
        viewModel.catchStoryUrl(url)
        dialogCatching = CatchingDialog(requireContext(), 1).also(CatchingDialog::show)
    }

    private fun tryAgain() {
        // Shows progress and clears both error overlays before reloading; if the current cookie is
        // null, reload switches to the login overlay instead.
        handleLoading(true)
        handleError(isError = false, isNoInternet = false)
        reload(viewModel.cookie)
    }

    private fun handleLogin(isLogin: Boolean) {
        if (isLogin) activityViewModel.checkCookiesTimeOut()
        binding.login.root.setVisibleIf(isLogin)
    }

    private fun handleLoading(isLoading: Boolean) {
        binding.loading.root.setVisibleIf(isLoading)
        binding.webView.setInvisibleIf(isLoading)
    }

    private fun handleError(isError: Boolean, isNoInternet: Boolean) {
        binding.noInternet.root.setVisibleIf(isNoInternet)
        binding.error.root.setVisibleIf(isError)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.noInternet.tryAgainTxt.id, binding.error.tryAgainTxt.id -> tryAgain()
            // Uses the child fragment manager, so the login dialog belongs to this page.
            binding.login.loginBtn.id -> showLoginDialog(childFragmentManager)
        }
    }

    private fun handleWebTypeChanged(pageType: PageType?) {
        // Only the page whose webType matches the signal reloads; for example, a NEW_FEEDS page
        // ignores a PROFILE signal.
        if (pageType == webType) reload(viewModel.cookie)
    }

    private fun reload(cookieData: CookieData?) {
        // No cookie shows the login overlay and loads nothing. PROFILE pages build their URL from
        // the account's username, and every other type passes an empty url to
        // InstagramWebView.load.
        if (cookieData == null) {
            onWebViewStateChanged(WebViewState.LOGIN)
        } else if (isWebProfile()) {
            loadWebView(cookieData)
        } else {
            loadUrl(webType)
        }
    }

    private fun isWebProfile() = webType == PageType.PROFILE

    private fun loadWebView(cookieData: CookieData) {
        loadUrl(webType, "https://www.instagram.com/${cookieData.username}/")
    }

    private fun loadUrl(pageType: PageType, url: String = "") {
        // launchWhenResumed suspends the load until the fragment is resumed, so a page prepared
        // while paused loads only once it is shown.
        lifecycleScope.launchWhenResumed {
            binding.webView.load(pageType, url)
        }
    }

    private fun handleStoryChanged(post: Post?) {
        // The catching dialog is dismissed in both outcomes; a null post means the catch failed,
        // and a toast is shown instead of the story dialog.
        dialogCatching?.dismiss()
        if (post != null) ObnoNiaDialog.Companion.newInstance(post).show(childFragmentManager, "HOME_STORY_DIALOG")
        else Toast.makeText(requireContext(), getString(R.string.catching_fail_please_try_again), Toast.LENGTH_SHORT).show()
    }

    fun handleReloadData(cookieData: CookieData?) {
        // Cookies are applied before reloading so that the new page request uses the selected
        // account; a null selection passes null cookies and ends in the login overlay.
        setInstagramCookies(cookieData?.cookies)
        reload(cookieData)
    }

    private fun hide(view: View, isShow: Boolean = false, withDelay: Boolean = false) {
        // Cancels the running slide first so that only one animation moves the view, then stores
        // the new one in animator.
        animator?.cancel()

        // Slides down by the view's own height; for example, a 120 px snack bar ends 120 px below
        // its place and is then made invisible.
        val translationY = ObjectAnimator.ofFloat(view, "translationY", 0f, view.height.toFloat())
        translationY.duration = 300
        translationY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.INVISIBLE
                // isShow chains a fresh slide-in after the slide-out has finished.
                if (isShow) {
                    show(view)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // withDelay keeps the view on screen for one second before it slides out.
        translationY.startDelay = if (withDelay) 1000L else 0L
        translationY.start()
        animator = translationY
    }

    // Slides the view in and hides it again after a delay.
    private fun show(view: View) {
        animator?.cancel()

        // The reverse of hide: the view starts one height below its place, becomes visible when
        // the slide starts, and rises to translation 0 over 300 ms.
        val translationY = ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f)
        translationY.duration = 300
        translationY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        translationY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Each slide-in ends by starting a hide with a one-second delay, so the snack bar
                // dismisses itself. A new show within that second cancels the pending hide through
                // animator.
                hide(view, false, true)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        translationY.start()
        animator = translationY
    }
}
