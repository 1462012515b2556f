/*
 * Runs a four-page ViewPager driven by a row of navigation buttons (home, browser, download,
 * tools) and keeps the selected button in step with the visible page. A button click moves the
 * pager, and the pager's page-change callback updates each button's selected state and text color.
 * It observes two activity-scoped view models: a downloaded post shows a snackbar, a shared or
 * clipboard URL returns to page 0, notify data jumps to page 2, and pending URLs update a counter
 * snackbar whose button opens PendingLinksDialog. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.garterix.instagram.downloader.screen.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.snapig.instagramdownloader.R
import app.media.getBaseApplication
import app.util2.ViewUtilKt.setClickListeners
import com.garterix.instagram.downloader.activities.CatchViewModel
import com.garterix.instagram.downloader.activities.CatchViewModelFactory
import com.garterix.instagram.downloader.activities.MainActivityFactory
import com.garterix.instagram.downloader.activities.MainActivityViewModel
import com.garterix.instagram.downloader.databinding.FragmentMainBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.download.downloading.dialog.PendingLinksDialog
import com.garterix.instagram.downloader.screen.main.adapter.MainPagerAdapter
import app.download.model.PostData

class MainFragment : BaseFragment(), View.OnClickListener {

    // prevent memory leak for view
    private var _binding: FragmentMainBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this instance is shared with the activity and any sibling
     * fragment that asks for the same type.
     */
    private val activityViewModel by activityViewModels<MainActivityViewModel> {
        MainActivityFactory(getBaseApplication())
    }

    private val catchViewModel by activityViewModels<CatchViewModel> {
        CatchViewModelFactory(getBaseApplication())
    }

    private val mainPagerAdapter: MainPagerAdapter by lazy {
        // Uses childFragmentManager so the page fragments are nested under this fragment and go
        // away with it.
        MainPagerAdapter(childFragmentManager)
    }

    private fun changeColorText(view: AppCompatTextView, selected: Boolean) {
        view.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (selected) R.color.main_navigation_color_text_selected else R.color.main_navigation_color_text_normal
            )
        )
    }

    override fun onClick(v: View?) {
        // Maps each navigation button to a page index from 0 to 3. The pending button opens a
        // dialog and returns without paging, and any other id is ignored.
        val newCurrentViewItem = when (v?.id) {
            binding.home.id -> 0
            binding.browser.id -> 1
            binding.download.id -> 2
            binding.tools.id -> 3
            binding.pendingUrlSnackBar.groupPendingBtn.id -> {
                childFragmentManager.apply {
                    val tag = "links_pending_dialog"
                    val fragment = findFragmentByTag(tag)
                    // Looking the dialog up by tag first stops repeated taps from stacking a
                    // second dialog on top.
                    if (fragment == null) {
                        val dialog = PendingLinksDialog()
                        dialog.show(this, tag)
                    }
                }
                return
            }
            else -> return
        }
        setCurrentView(newCurrentViewItem)
    }

    private fun initOnClick() = binding.apply {
        setClickListeners(
            this@MainFragment,
            home,
            browser,
            download,
            tools,
            binding.pendingUrlSnackBar.groupPendingBtn
        )
    }

    private fun initViewPager() = binding.viewPager.apply {
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate them.
        offscreenPageLimit = 4
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageSelected(position: Int) {
                setButtonSelected(position)
            }
        })
        adapter = mainPagerAdapter
        currentItem = 0
        // Sets the buttons for page 0 directly, so they match the first page without waiting for a
        // page-change callback.
        setButtonSelected(currentItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableBackPressed = true
        initViewPager()
        initOnClick()
        observerData()
    }

    private fun observerData() = activityViewModel.apply {
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so they never touch the binding after it is cleared.
        downloadedPost.observe(viewLifecycleOwner) {
            onPostDownloaded(it)
        }
        shareOrClipboardUrl.observe(viewLifecycleOwner) {
            onShareOrClipboardUrl(it)
        }
        notifyData.observe(viewLifecycleOwner) {
            onNotifyData(it)
        }
        catchViewModel.pendingUrls.observe(viewLifecycleOwner) {
            onPendingUrlsChanged(it)
        }
        catchViewModel.empty.observe(viewLifecycleOwner) {
            onEmptyChanged(it)
        }
    }

    // A shared or copied link brings the user back to the first page
    private fun onShareOrClipboardUrl(url: String?) {
        if (!url.isNullOrEmpty() && binding.viewPager.currentItem != 0) {
            binding.viewPager.currentItem = 0
        }
    }

    private fun onPostDownloaded(data: PostData) {
        binding.downloadedSnackBar.apply {
            content.text =
                String.format(getString(R.string.post_of_username_downloaded), data.owner.username)
            root.show()
        }
    }

    private fun onNotifyData(e: Pair<String, Int>?) {
        // A null pair, or one whose second value is -1, is ignored. Anything else, for example
        // Pair("x", 3), moves the pager to the download page at index 2.
        if (e == null || e.second == -1) {
            return
        }
        setCurrentView(2)
    }

    private fun onEmptyChanged(empty: Boolean?) {
        if (empty == true) {
            binding.pendingUrlSnackBar.root.hide()
        }
    }

    private fun onPendingUrlsChanged(list: List<*>?) {
        binding.pendingUrlSnackBar.apply {
            // A null list shows a count of 0.
            countPending.text = (list?.size ?: 0).toString()
            root.show(list!!.size)
        }
    }

    /**
     * Exactly one button matches a valid index. For index 2, only download is selected and given
     * the selected text color, and the other three get the normal color.
     */
    private fun setButtonSelected(currentViewItem: Int) = binding.apply {
        home.isSelected = currentViewItem == 0
        browser.isSelected = currentViewItem == 1
        download.isSelected = currentViewItem == 2
        tools.isSelected = currentViewItem == 3

        changeColorText(home, currentViewItem == 0)
        changeColorText(browser, currentViewItem == 1)
        changeColorText(download, currentViewItem == 2)
        changeColorText(tools, currentViewItem == 3)
    }


    private fun setCurrentView(currentId: Int) {
        // Scrolls smoothly, and the resulting onPageSelected callback updates the buttons.
        binding.viewPager.setCurrentItem(currentId, true)
    }

    override fun onBackPressed() {
        // Back from any page other than the first returns to page 0. On page 0, it turns off this
        // fragment's own handling and hands the press to the activity.
        if (binding.viewPager.currentItem != 0) {
            binding.viewPager.currentItem = 0
        } else {
            enableBackPressed = false
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
