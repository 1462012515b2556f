/*
 * Drives the home screen: a RecyclerView of HomeViewItem rows whose row actions all come back into
 * this fragment, which passes them on to HomeViewModel or to navigation. A shared or clipboard
 * link arrives through the activity-scoped MainActivityViewModel, is parsed in onLinkChanged and
 * starts a fetch. The view model's item list, story post and profile error then feed the adapter,
 * a story dialog and a web-view dialog. Changes to the collection-visibility and auto-download
 * preferences reach the view model only while the view exists, since the listener is registered in
 * onViewCreated and removed in onDestroyView.
 */
package com.garterix.instagram.downloader.screen.home

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import actions.CollectionDirections
import directions.PostDetailAction
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.activities.MainActivityFactory
import com.garterix.instagram.downloader.activities.MainActivityViewModel
import com.garterix.instagram.downloader.databinding.FragmentHomeBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.home.adapter.HomeAdapter
import com.garterix.instagram.downloader.screen.home.dialog.story.ObnoNiaDialog
import com.garterix.instagram.downloader.screen.webview.InstagramWebViewDialog
import effects.ClickEffects
import app.media.AppUtilsKt.addLifecycleObserver
import app.media.getBaseApplication
import com.garterix.instagram.downloader.screen.home.data.CatchStatus
import com.garterix.instagram.downloader.screen.home.data.HomeCollectionItem
import com.garterix.instagram.downloader.screen.home.data.HomeViewItem
import com.garterix.instagram.downloader.screen.home.adapter.HomeListener
import app.insta.model.Post
import app.dialog.LoginDialogKt.show
import app.media.entity.UserData
import app.instagram2.SelectVisitedDialogDirections
import app.instagram2.SharePostFragmentDirections
import permission.runWithPermissions
import dialog.DialogUtils
import app.util2.AppSettings
import app.util2.PreferenceStore
import app.util2.hideKeyboard
import app.util2.navigateSafely
import app.util2.navigateSafelyToId
import app.util2.navigateWithPermission

class HomeFragment : BaseFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
    private var _binding: FragmentHomeBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, the only window in which _binding
     * is set.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the host activity through activityViewModels, so it outlives this fragment's
     * view.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModels {
        MainActivityFactory(getBaseApplication())
    }

    private val homeViewModel: HomeViewModel by viewModels {
        HomeFactory(getBaseApplication())
    }

    /**
     * Built lazily on first use because requireContext() needs an attached fragment. The callbacks
     * are passed by position, so their order must match HomeListener's parameters.
     */
    private val homeAdapter: HomeAdapter by lazy {
        HomeAdapter(
            context = requireContext(),
            homeViewModel = homeViewModel,
            homeListener = HomeListener(
                ::onGotIt,
                ::onTryAgain,
                ::onAddUserClicked,
                ::onUserClicked,
                ::onGotoUserClicked,
                ::onLoginClicked,
                ::onShowMoreClicked,
                ::onDownloadClicked,
                ::onCatchItemClicked,
                ::onItemCollectionClicked,
                ::onGotoCollectionClicked
            )
        )
    }

    /**
     * Keeps the last story dialog so that onPostLoaded can dismiss it before showing the next one.
     */
    private var dialog: ObnoNiaDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with each new view.
        this.observers()
        this.initRecycleView()

        // Paired with the unregister call in onDestroyView, matching the binding's lifetime.
        PreferenceStore.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        ClickEffects.attach(binding.triggerBtn)
    }

    private fun initRecycleView() {
        binding.listRv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = homeAdapter
        }
        // Ties homeAdapter to the view's lifecycle owner rather than the fragment's.
        addLifecycleObserver(homeAdapter, viewLifecycleOwner)
    }

    private fun observers() {
        activityViewModel.shareOrClipboardUrl.observe(viewLifecycleOwner) { onLinkChanged(this, it) }
        homeViewModel.homeViewItems.observe(viewLifecycleOwner) { onPostsChanged(this, it) }
        homeViewModel.profileException.observe(viewLifecycleOwner) { onErrorMessage(this, it) }
        homeViewModel.storyResult.observe(viewLifecycleOwner) { onPostLoaded(this, it) }
    }

    fun onAddUserClicked() {
        DialogUtils.showUserPicker(requireContext()) { user ->
            homeViewModel.addUser(user)
        }
    }

    fun onDownloadClicked() {
        homeViewModel.`catch`()
    }

    fun onGotIt() {
        homeViewModel.gotIt()
    }

    fun onGotoCollectionClicked() {
        findNavController().navigateSafelyToId(R.id.action_mainFragment_to_collectionFragment)
    }

    fun onGotoUserClicked() {
        findNavController().navigateSafelyToId(R.id.action_mainFragment_to_visitedFragment)
    }

    /**
     * Retries the fetch with the profile chosen in the login dialog, unlike the argument-less
     * catch used by download and try-again.
     */
    fun onLoginClicked() {
        show(childFragmentManager) { profile ->
            homeViewModel.`catch`(profile)
        }
    }

    /**
     * Posts already downloaded open their detail screen; any other status starts a download behind
     * the storage permission request.
     */
    fun onCatchItemClicked(catchItem: HomeViewItem.CatchItem) {
        if (catchItem.post.status == CatchStatus.DOWNLOADED) {
            navigateWithPermission(
                PostDetailAction(catchItem.post.id)
            )
        } else {
            download()
        }
    }

    fun onItemCollectionClicked(collectionItem: HomeCollectionItem) {
        val action = CollectionDirections(collectionItem.collection.url)
        findNavController().navigateSafely(action)
    }


    fun onShowMoreClicked(catchItem: HomeViewItem.CatchItem) {
        val action = SharePostFragmentDirections(catchItem.post.id, false)
        findNavController().navigateSafely(action)
    }

    fun onUserClicked(visitedItem: UserData) {
        val action = SelectVisitedDialogDirections(visitedItem.username, visitedItem.profileBase64)
        findNavController().navigateSafely(action)
    }

    fun onTryAgain() {
        homeViewModel.`catch`()
    }


    /**
     * The view model's download is only requested from inside the runWithPermissions block for
     * AppSettings.storagePermissions.
     */
    private fun download() {
        runWithPermissions(AppSettings.storagePermissions) {
            onDownloadRequested(this)
        }
    }

    /**
     * Only two keys are handled. SHOW_COLLECTION toggles on every change, while AUTO_DOWNLOAD acts
     * only when its new value is true, so switching it off calls nothing.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "SHOW_COLLECTION" -> homeViewModel.changeShowHideCollection()

            "AUTO_DOWNLOAD" -> {
                if (sharedPreferences?.getBoolean(key, false) == true) {
                    homeViewModel.changeAutoDownload()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        PreferenceStore.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        // Cleared after unregistering, so later binding reads fail fast instead of touching a
        // destroyed view.
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // The binding is still valid here because onStop runs before onDestroyView.
        requireContext().hideKeyboard(binding.root)
    }

    companion object {
        @JvmStatic
        fun onLinkChanged(
            fragment: HomeFragment,
            sharedText: String?
        ) {
            // Null or empty values are skipped without touching either view model.
            if (sharedText.isNullOrEmpty()) return
            // Shared text may carry the link as its fifth part
            val presentLine = sharedText.split(" ").toTypedArray()
            // For example, "a b c d e" splits into five parts and yields "e". Text with four or
            // fewer space-separated parts is used whole.
            val url = if (presentLine.size > 4) presentLine[4] else sharedText
            fragment.homeViewModel.setLink(url)
            // Sets the link and starts the fetch, then asks the activity view model to remove the
            // shared value.
            fragment.homeViewModel.`catch`()
            fragment.activityViewModel.removeShareOrClipboard()
        }

        @JvmStatic
        fun onPostsChanged(
            fragment: HomeFragment,
            data: List<HomeViewItem>?
        ) {
            // ListAdapter diffs the submitted list against the current one and updates only the
            // changed rows.
            fragment.homeAdapter.submitList(data)
        }

        @JvmStatic
        fun onPostLoaded(
            fragment: HomeFragment,
            post: Post?
        ) {
            post?.let {
                fragment.apply {
                    // A previous story dialog is dismissed only while its tag is still registered
                    // in childFragmentManager.
                    dialog?.takeIf {
                        childFragmentManager.findFragmentByTag("HOME_STORY_DIALOG") != null
                    }?.dismiss()
                    // Each non-null post gets a fresh dialog instance under the same tag.
                    dialog = ObnoNiaDialog.Companion.newInstance(post)
                    dialog?.show(childFragmentManager, "HOME_STORY_DIALOG")
                }
            }
        }

        @JvmStatic
        fun onErrorMessage(
            fragment: HomeFragment,
            profileUrl: String?,
        ) {
            // A non-null profile URL opens a new web-view dialog with the URL under key_profile,
            // once for each emission.
            profileUrl?.let {
                fragment.apply {
                    val dialog = InstagramWebViewDialog()
                    dialog.arguments = Bundle().apply { putString("key_profile", profileUrl) }
                    dialog.show(
                        childFragmentManager,
                        "profile_dialog",
                    )
                }
            }
        }

        /**
         * Reached only from download(), inside the permission block.
         */
        private fun onDownloadRequested(fragment: HomeFragment) {
            fragment.homeViewModel.download()
        }
    }
}
