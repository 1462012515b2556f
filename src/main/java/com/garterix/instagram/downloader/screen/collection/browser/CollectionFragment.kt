/*
 * Shows a grid of DownloadState entries from a view model shared across the activity and reacts to
 * its LiveData streams by changing the screen. onCreateView inflates the binding. onViewCreated
 * then wires click listeners, the grid, the observers and the banner, in that order. Each observer
 * hands its value to a companion function that changes views for list contents, loading, errors,
 * login, selection, emptiness or the catching dialog. The binding exists only between onCreateView
 * and onDestroyView. A scroll listener asks the view model for more data whenever the last visible
 * entry is a Loading placeholder.
 */
package com.garterix.instagram.downloader.screen.collection.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ads.AdLoader
import ads.AdUnitIds
import app.media.getBaseApplication
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.databinding.FragmentCollectionBinding
import app.ui.dialog.CatchingDialog
import app.collection3.CollectionToDetailDirections
import effects.ClickEffects
import app.storyitem.StoryItemListener
import app.dialog.LoginDialogKt.showLoginDialog
import permission.runWithPermissions
import app.state2.DownloadState
import app.collection.ResultCode
import app.util2.AppSettings
import app.util2.getColumnCount
import app.util2.navigateSafely
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setPasteHeaderStyle
import app.util2.setGoneIf
import app.util2.setVisibleIf
import app.util2.setVisibleItem

class CollectionFragment : com.garterix.instagram.downloader.screen.base.BaseFragment(),
    View.OnClickListener, StoryItemListener {

    /**
     * Shown while the view model's catching flag is true. It is replaced each time the flag turns
     * true, and it is dismissed and cleared in onDestroyView.
     */
    private var catchDialog: CatchingDialog? = null

    /**
     * Scoped to the activity, so other fragments of that activity share this instance and it
     * outlives this fragment's view.
     */
    val viewModel: com.garterix.instagram.downloader.screen.collection.browser.CollectionViewModel by activityViewModels {
        com.garterix.instagram.downloader.screen.collection.browser.CollectionFactory(
            getBaseApplication()
        )
    }

    private var _binding: FragmentCollectionBinding? = null
    /**
     * Lazy, so one adapter serves this fragment instance across view recreations. The fragment
     * itself is the adapter's item listener.
     */
    private val collectionAdapter by lazy { com.garterix.instagram.downloader.screen.collection.browser.adapter.CollectionAdapter(this) }

    /**
     * Computed once per fragment instance from the item width dimension. Being lazy, it first
     * touches the context only when the grid is built after attach.
     */
    val column: Int by lazy {
        requireContext().getColumnCount(
            requireContext().resources.getDimension(R.dimen.width_story_item)
        )
    }

    /**
     * All observers are bound to viewLifecycleOwner, so none fires after onDestroyView has nulled
     * the binding.
     */
    private fun observerData() = binding.apply {
        viewModel.result.observe(viewLifecycleOwner) {
            onResultChanged(this@CollectionFragment, it)
        }
        viewModel.loading.observe(viewLifecycleOwner, onScreenLoading(this))
        viewModel.error.observe(viewLifecycleOwner, onScreenState(this@CollectionFragment))
        viewModel.selectEmpty.observe(viewLifecycleOwner, onSelectChanged(this))
        viewModel.collectionsEmpty.observe(
            viewLifecycleOwner,
            onEmptyChanged(
                this@CollectionFragment,
                this,
            )
        )
        viewModel.catching.observe(
            viewLifecycleOwner
        ) { onCatchingChanged(this@CollectionFragment, it) }
    }

    override fun goToDetailItem(item: DownloadState) {
        goToDetail(item)
    }

    /**
     * Inside these Observer lambdas, this still refers to the fragment, so each wrapper just
     * forwards to the companion function of the same name.
     */
    private fun onSelectChanged(
        binding: FragmentCollectionBinding
    ) = Observer<Boolean> {
        onSelectChanged(this, binding, it)
    }

    private fun onEmptyChanged(
        collectionFragment: CollectionFragment,
        binding: FragmentCollectionBinding
    ) = Observer<Boolean> {
        onEmptyChanged(collectionFragment, binding, it)
    }

    /**
     * Applies the same visibility to every view passed in; an empty vararg changes nothing.
     */
    private fun showViewIf(
        show: Boolean,
        vararg views: View
    ) {
        views.forEach {
            it.setVisibleIf(show)
        }
    }

    private fun onScreenState(fragment: CollectionFragment) = Observer<ResultCode?> {
        onStateChanged(binding, fragment, it)
    }

    /**
     * True hides the list and all six download and unselect controls together. False shows them
     * again. Both the empty flag and the error state drive this.
     */
    private fun handleHideOrShow(it: Boolean) = binding.apply {
        rvCollection.setGoneIf(it)
        showViewIf(
            !it,
            downloadBtn,
            downloadBg,
            downloadTxt,
            unSelectTxt,
            unSelectBtn,
            unSelectBg
        )
    }

    private fun onScreenLoading(binding: FragmentCollectionBinding) = Observer<Boolean> {
        onLoadingChanged(binding, it)
    }

    /**
     * catch() runs only when catchList is null or empty. The storage permission request follows in
     * the same coroutine with an empty action.
     */
    private fun onClickDownload() {
        lifecycleScope.launch {
            if (viewModel.catchList.isNullOrEmpty()) {
                viewModel.catch()
            }
            runWithPermissions(
                AppSettings.storagePermissions
            ) { }
        }
    }

    /**
     * The fragment is the listener for all five views, and onClick tells them apart by id.
     */
    private fun initViews() = binding.apply {
        setClickListeners(
            this@CollectionFragment,
            downloadBtn,
            backIv,
            error.tryAgainTxt,
            unSelectBtn,
            loginLayout.loginTxt
        )
    }

    private fun initRecycleView() = binding.apply {
        // The grid's span count equals column, so the span sizes below are measured against it.
        val manager = GridLayoutManager(requireContext(), column)
        rvCollection.apply {
            layoutManager = manager
            adapter = collectionAdapter
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This is NO_POSITION when nothing is laid out, for example an empty list, so
                    // the lookup below is skipped.
                    val index = manager.findLastVisibleItemPosition()

                    if (index != RecyclerView.NO_POSITION) {
                        val last = collectionAdapter.currentList[index]
                        // A Loading entry in view means more data can be fetched. loadMore is
                        // called on every scroll callback while it stays the last visible entry.
                        if (last is DownloadState.Loading) {
                            viewModel.loadMore()
                        }
                    }

                }
            })
        }
        // Item rows take one span; the other row types span the full width
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With column = 3, three 1001 entries share one row, while a 1002 or 1003 entry takes
            // all 3 spans alone.
            override fun getSpanSize(position: Int): Int {
                return when (collectionAdapter.getItemViewType(position)) {
                    1001 -> 1
                    1002 -> column
                    1003 -> column
                    else -> -1
                }
            }
        }
    }

    /**
     * Throws NullPointerException if it is read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        _binding = FragmentCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The grid and adapter are set up before the observers, so the first result is submitted to an
     * adapter already attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initRecycleView()
        observerData()
        initAd()
    }

    /**
     * Ids that match none of these views are ignored.
     */
    override fun onClick(v: View) {
        binding.apply {
            when (v.id) {
                downloadBtn.id -> onClickDownload()
                backIv.id -> requireActivity().onBackPressed()
                error.tryAgainTxt.id -> viewModel.reload()
                unSelectBtn.id -> viewModel.unSelectAll()
                loginLayout.loginTxt.id -> showLoginDialog(childFragmentManager)
            }
        }
    }

    /**
     * Nulling the binding drops the view references. The dialog is dismissed so it does not stay
     * on screen after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        catchDialog?.dismiss()
        catchDialog = null
    }

    /**
     * Sets isEnabled on each view; the list copy does not affect the outcome.
     */
    private fun enableIf(
        enable: Boolean,
        vararg btn: View
    ) {
        btn.toList().forEach {
            it.isEnabled = enable
        }
    }

    override fun onLoadMoreTryAgain() {
        viewModel.loadMore()
    }

    override fun onSelectItem(item: DownloadState.DataItem) {
        viewModel.selectItem(item)
    }

    override fun onClickItemDownloaded(item: DownloadState) {
        goToDetail(item)
    }

    /**
     * Any state other than DataItem, such as a Loading placeholder, is ignored. Only the item's
     * url is passed to the detail screen.
     */
    private fun goToDetail(item: DownloadState) {
        if (item !is DownloadState.DataItem) return
        val url = item.data.url
        val action = CollectionToDetailDirections(url)
        findNavController().run {
            navigateSafely(action)
        }
    }

    /**
     * The banner is loaded into bannerContainer using the unit id looked up by key, and a click
     * effect is attached to triggerBtn.
     */
    private fun initAd() {
        AdLoader.loadBanner(
            binding.bannerContainer,
            AdUnitIds.get("snapig_banner_collection_ad_unit")
        )
        ClickEffects.attach(binding.triggerBtn)
    }

    companion object {
        @JvmStatic
        fun onResultChanged(fragment: CollectionFragment, it: List<DownloadState>?) {
            // The adapter receives whatever list the view model published, including null.
            fragment.collectionAdapter.submitList(
                it
            )
        }

        @JvmStatic
        fun onSelectChanged(fragment: CollectionFragment, binding: FragmentCollectionBinding, it: Boolean) {
            // True means nothing is selected. The four download and unselect controls are then
            // disabled, and they are enabled once any item is selected.
            binding.apply {
                (!it).apply {
                    fragment.enableIf(
                        this,
                        downloadBtn,
                        downloadBg,
                        unSelectBtn,
                        unSelectBg
                    )
                }
                unSelectTxt.setPasteHeaderStyle(it, false)
            }
        }

        @JvmStatic
        fun onEmptyChanged(collectionFragment: CollectionFragment, binding: FragmentCollectionBinding, it: Boolean) {
            binding.apply {
                // True shows the empty text and image and hides the list and its controls. False
                // does the reverse.
                collectionFragment.showViewIf(
                    it,
                    emptyTxt,
                    emptyImg
                )
                collectionFragment.handleHideOrShow(it)
            }
        }

        @JvmStatic
        fun onStateChanged(binding: FragmentCollectionBinding, fragment: CollectionFragment, it: ResultCode?) {
            binding.apply {
                // ERROR shows the error layout and hides the list. NEED_LOGIN shows the login
                // layout but leaves the list visible. Null hides both layouts.
                error.root.setVisibleIf(it == ResultCode.ERROR)
                loginLayout.root.setVisibleIf(it == ResultCode.NEED_LOGIN)
                fragment.handleHideOrShow(it == ResultCode.ERROR)
            }
        }

        @JvmStatic
        fun onLoadingChanged(binding: FragmentCollectionBinding, it: Boolean) {
            binding.apply {
                loadingProgress.setVisibleItem(it)
            }
        }

        @JvmStatic
        fun onCatchingChanged(fragment: CollectionFragment, catching: Boolean): Unit = with(fragment) {
            // The previous dialog is dismissed before a new one is created, so at most one is
            // shown. countCatching is read only when the dialog is created.
            if (catching) {
                catchDialog?.dismiss()
                catchDialog =
                    CatchingDialog(requireContext(), viewModel.countCatching)
                catchDialog?.show()
            } else {
                catchDialog?.dismiss()
            }
        }
    }
}
