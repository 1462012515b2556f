/*
 * Runs the downloads screen: a tabbed ViewPager, a selection toolbar, sort and grouping dialogs,
 * and page switches and navigation requested through the activity view model. DownloadViewModel is
 * built on the shared MainActivityViewModel, and its LiveData drives the header, the selection
 * controls and the view-mode icon. onViewCreated sets up the pager and click listeners before it
 * starts observing, so events that arrive early can already change the page. Binding-backed state
 * exists only between onCreateView and onDestroyView.
 */
package com.garterix.instagram.downloader.screen.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import app.media.getBaseApplication
import app.util2.PreferenceStore
import app.util2.navigateSafely
import app.util2.ViewUtilKt.setClickListeners
import effects.ClickEffects
import com.google.android.material.appbar.AppBarLayout
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.activities.MainActivityFactory
import com.garterix.instagram.downloader.activities.MainActivityViewModel
import com.garterix.instagram.downloader.databinding.FragmentDownloadBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.dialog.SelectDownloadGroupDialog
import com.garterix.instagram.downloader.screen.dialog.SelectSortDialog
import com.garterix.instagram.downloader.screen.download.adapter.DownloadPagerAdapter
import java.util.Locale
import directions.PhotoDownloadDirections
import directions.PostDetailAction
import directions.VideoDownloadDirections

class DownloadFragment : BaseFragment(), View.OnClickListener
{
	// Scoped to the activity, so this instance is shared with the activity's other fragments and
	// also goes into DownloadFactory.
	private val activityViewModel: MainActivityViewModel by activityViewModels {
		MainActivityFactory(getBaseApplication())
	}

	// Fragment-scoped; creating it first resolves activityViewModel, which the factory needs.
	private val viewModel: DownloadViewModel by viewModels {
		DownloadFactory(
			getBaseApplication(),
			activityViewModel
		)
	}

	private var _binding: FragmentDownloadBinding? = null
	// Throws if used before onCreateView or after onDestroyView, because _binding is null then.
	private val binding get() = _binding!!

	// Created on the first initView; childFragmentManager makes the page fragments children of
	// this fragment.
	private val pagerAdapter by lazy {
		DownloadPagerAdapter(requireContext(), childFragmentManager)
	}

	// When enabled, the tab row scrolls away, comes back on any upward scroll and snaps; when
	// disabled, it stays pinned. Assigning layoutParams back makes the view apply the changed
	// flags.
	private fun enableScrollHeader(enable: Boolean)
	{
		binding.tabLayout.apply {
			(layoutParams as AppBarLayout.LayoutParams).run {
				scrollFlags = if (enable)
				{
					AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
						AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
						AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
				}
				else
				{
					AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
				}

				layoutParams = this
			}
		}
	}

	// In selection mode the first back press only leaves selection. When idle, the fragment clears
	// enableBackPressed before handing the press to the activity.
	override fun onBackPressed()
	{
		if (viewModel.selectMode.value == DownloadKind.IDLE)
		{
			enableBackPressed = false
			requireActivity().onBackPressed()
		}
		else
		{
			viewModel.cancelSelectMode()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View
	{
		_binding = FragmentDownloadBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView()
	{
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		// Set again on every view creation, because onBackPressed may have cleared it.
		enableBackPressed = true

		// Starts with the normal layout until selectMode delivers its first value.
		binding.isSelectMode = false

		initView()
		bindView()
		observeData()

		binding.triggerBtn.run {
			ClickEffects.attach(this)
		}
	}

	private fun initView(): ViewPager
	{
		binding.run {
			tabLayout.setupWithViewPager(viewPager)

			return viewPager.apply {
				// Keeps four pages on each side alive, so switching tabs does not rebuild them.
				offscreenPageLimit = 4
				addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener()
				{
					override fun onPageSelected(position: Int)
					{
						// A selection never carries over to another tab.
						viewModel.cancelSelectMode()
					}
				})
				adapter = pagerAdapter
				currentItem = 0
			}
		}
	}

	private fun observeData()
	{
		viewModel.apply {
			emptyList.observe(viewLifecycleOwner) {
				if (it)
				{
					// Expands the app bar when the list is empty, so the header is not left
					// collapsed with nothing to scroll.
					binding.appbar.setExpanded(true, true)
				}
			}
			selectMode.observe(viewLifecycleOwner) {
				// Every kind other than IDLE counts as selecting, and the header is pinned while
				// selecting.
				val isSelectMode = it != DownloadKind.IDLE

				binding.isSelectMode = isSelectMode
				enableScrollHeader(!isSelectMode)
			}
			selectedCount.observe(viewLifecycleOwner) {
				binding.select.text = String.format(
					Locale.ENGLISH,
					getString(R.string.download_select_format),
					it
				)
			}
			selectedAllState.observe(viewLifecycleOwner) {
				binding.imageSelect.setImageResource(
					when (it)
					{
						SelectMode.SELECT_ALL ->
						{
							R.drawable.download_post_item_selected_icon
						}
						SelectMode.UNSELECT_ALL ->
						{
							R.drawable.download_post_item_un_selected_icon
						}
						else                        ->
						{
							// Covers every state other than all selected or none selected, for
							// example a partial selection.
							R.drawable.download_select_some_icon
						}
					}
				)
			}
			hasSelected.observe(viewLifecycleOwner) {
				// A null value leaves the button unchanged; a disabled button is drawn at half
				// opacity.
				if (it != null)
				{
					binding.move.run {
						isEnabled = it
						alpha = if (it) 1f else 0.5f
					}
				}
			}
			notifyData.observe(viewLifecycleOwner) {
				// Every non-null value is cleared by removeNotifyData at the end, even -1, which
				// changes nothing. 0 only switches to page 0, and any other value also serves as
				// the page index before navigating: 1 opens post detail, 2 photo download, and
				// anything else video download.
				val (postId, buttonCase) = it ?: return@observe
				when (buttonCase)
				{
					-1, 0 ->
					{
						if (buttonCase == 0)
						{
							setCurrentView(buttonCase)
						}
					}
					else  ->
					{
						setCurrentView(buttonCase)
						val navDirections = when (buttonCase)
						{
							1    ->
							{
								PostDetailAction(postId)
							}
							2    ->
							{
								PhotoDownloadDirections(postId)
							}
							else ->
							{
								VideoDownloadDirections(postId)
							}
						}
						// Waits until the fragment is resumed, so an event that arrives while
						// paused navigates later. For example, buttonCase 2 shows page 2 and then
						// opens PhotoDownloadDirections(postId).
						lifecycleScope.launchWhenResumed {
							findNavController().navigateSafely(navDirections)
						}
					}
				}
				// Clearing the event after handling keeps a recreated view from replaying it.
				this@DownloadFragment.activityViewModel.removeNotifyData()
			}
			groupType.observe(viewLifecycleOwner) {
				updateViewMode(it)
			}
		}
	}

	private fun onSearchClicked()
	{
		findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_mainFragment_to_searchFragment))
	}

	private fun onViewModeClicked()
	{
		val fragmentManager = childFragmentManager
		// Saves the choice under GROUP_MODE in shared preferences before the view model regroups
		// the items.
		val listener: (Int) -> Unit = {
			PreferenceStore.sharedPreferences.edit().putInt("GROUP_MODE", it).apply()

			viewModel.changeViewType(it)
		}

		// Show the dialog only if it is not already shown
		if (fragmentManager.findFragmentByTag("select_download_group_dialog") == null)
		{
			val dialog = SelectDownloadGroupDialog()
			dialog.setListener(listener)
			dialog.show(fragmentManager, "select_download_group_dialog")
		}
	}

	private fun updateViewMode(groupType: Int)
	{
		binding.viewMode.apply {
			setImageResource(
				if (groupType == 2)
				{
					R.drawable.download_view_list_icon
				}
				else
				{
					R.drawable.download_view_grid_icon
				}
			)
		}
	}

	private fun onSortClicked()
	{
		val fragmentManager = childFragmentManager
		val listener: (SortOrder) -> Unit = {
			PreferenceStore.sharedPreferences.edit().putInt("SORT_TYPE", it.code).apply()

			viewModel.changeSortType(it)
		}

		// Show the dialog only if it is not already shown
		if (fragmentManager.findFragmentByTag("select_sort_dialog") == null)
		{
			val dialog = SelectSortDialog()
			dialog.setListener(listener)
			dialog.show(fragmentManager, "select_sort_dialog")
		}
	}

	private fun setCurrentView(position: Int)
	{
		binding.viewPager.setCurrentItem(position, true)
	}

	private fun bindView()
	{
		binding.run {
			setClickListeners(
				this@DownloadFragment,
				search,
				viewMode,
				sort,
				cancel,
				move,
				imageSelect
			)
		}
	}

	override fun onClick(v: View?)
	{
		binding.run {
			// A null view or an unmatched id falls through every branch and is ignored.
			when (v?.id)
			{
				search.id      ->
				{
					onSearchClicked()
				}

				viewMode.id    ->
				{
					onViewModeClicked()
				}

				sort.id        ->
				{
					onSortClicked()
				}

				cancel.id      ->
				{
					viewModel.cancelSelectMode()
				}

				move.id        ->
				{
					onMoveClicked()
				}

				imageSelect.id ->
				{
					viewModel.changeSelectItems()
				}
			}
		}
	}

	private fun onMoveClicked()
	{
	}
}
