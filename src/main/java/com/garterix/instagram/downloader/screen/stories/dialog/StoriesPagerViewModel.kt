package com.garterix.instagram.downloader.screen.stories.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garterix.instagram.downloader.screen.stories.browser.StoriesBrowserViewModel
import com.garterix.instagram.downloader.screen.stories.browser.UserStoryModel

/**
 * The story pager's state: which user page is shown, read from and kept in the browser view model,
 * and the request to close the pager.
 */
class StoriesPagerViewModel(private val browserViewModel: StoriesBrowserViewModel) : ViewModel() {
    private val _indexUser = MutableLiveData<Int>()
    val indexUser: LiveData<Int> get() = _indexUser

    private val _dismissStory = MutableLiveData<Boolean>()
    val dismissStory: LiveData<Boolean> get() = _dismissStory

    // Read afresh on each access; an empty list until the browser has loaded stories.
    val stories: List<UserStoryModel> get() = browserViewModel.stories.value.orEmpty()

    val indexUserItem: Int get() = browserViewModel.currentIndexSelected

    val storyUserCount: Int get() = stories.size

    // The pager moves to the new index and its page change stores it in the browser view model.
    fun goToNextUserStory() {
        _indexUser.value = indexUserItem + 1
    }

    fun goToPrevUserStory() {
        _indexUser.value = indexUserItem - 1
    }

    fun dismissStoryPagerFragment() {
        _dismissStory.value = true
    }

    fun loadMore() = browserViewModel.loadMore()
}
