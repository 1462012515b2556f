package com.garterix.instagram.downloader.screen.stories.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.dialog.LoginDialogKt.showLoginDialog
import app.media.getBaseApplication
import app.stories3.StoriesStatus
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setVisibleIf
import com.garterix.instagram.downloader.activities.MainActivityFactory
import com.garterix.instagram.downloader.activities.MainActivityViewModel
import com.garterix.instagram.downloader.databinding.FragmentBrowserStoriesBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.browser.BrowserViewModel
import com.garterix.instagram.downloader.screen.stories.browser.adapter.StoryAdapter
import com.garterix.instagram.downloader.screen.stories.browser.adapter.StoryListener
import com.garterix.instagram.downloader.screen.stories.dialog.StoriesPagerDialogFragment
import com.garterix.instagram.downloader.ui.PageType

/**
 * Browser tab 1: the followed accounts that have stories. A tap opens the story pager on that
 * user; the pager and its pages share this fragment's view model.
 */
class StoriesBrowserFragment : BaseFragment(), View.OnClickListener {
    private val activityViewModel: MainActivityViewModel by activityViewModels {
        MainActivityFactory(getBaseApplication())
    }
    private val viewModel: StoriesBrowserViewModel by viewModels {
        StoriesBrowserFactory(getBaseApplication(), activityViewModel)
    }
    private val browserViewModel: BrowserViewModel by viewModels({ requireParentFragment() })

    private var _binding: FragmentBrowserStoriesBinding? = null
    private val binding get() = _binding!!

    private val storyAdapter by lazy { StoryAdapter(StoryListener(::onItemClick, ::onTryAgainClick)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBrowserStoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvStories.adapter = storyAdapter
        // Reaching the end of the list asks for the next batch; the view model ignores repeats.
        binding.rvStories.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })
        setClickListeners(this, binding.errorLoad.tryAgainBtn, binding.errorNoInternet.tryAgainBtn, binding.loginScr.loginBtn)
        viewModel.stories.observe(viewLifecycleOwner) { storyAdapter.submitList(it) }
        viewModel.loading.observe(viewLifecycleOwner) { binding.loading.root.setVisibleIf(it) }
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        browserViewModel.reload.observe(viewLifecycleOwner) { if (it == PageType.STORY) viewModel.reloadStories() }
    }

    private fun onStateChanged(state: StoriesStatus?) {
        binding.errorLoad.root.setVisibleIf(state == StoriesStatus.ERROR)
        binding.errorNoInternet.root.setVisibleIf(state == StoriesStatus.NO_INTERNET)
        binding.loginScr.root.setVisibleIf(state == StoriesStatus.NEED_LOGIN)
        binding.noData.root.setVisibleIf(state == StoriesStatus.NO_DATA)
        binding.rvStories.setVisibleIf(state == null)
    }

    private fun onItemClick(position: Int) {
        // The row may be gone by the time the click is handled.
        if (position == RecyclerView.NO_POSITION) return
        viewModel.updateCurrentIndexSelected(position)
        StoriesPagerDialogFragment().show(childFragmentManager, "stories_pager")
    }

    private fun onTryAgainClick() {
        viewModel.loadMore()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.loginScr.loginBtn.id -> showLoginDialog(childFragmentManager)
            else -> viewModel.reloadStories()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
