/*
 * Loads the stories list for the selected cookie and pages through further entries, publishing
 * list models, a loading flag and a failure status as LiveData. Each cookie emission cancels any
 * running request and reloads from scratch. loadMore appends the next page using the last result's
 * moreIds and requestId. The list holds data items, with at most one loading or error marker at
 * the end, and selecting the loading marker triggers loadMore.
 */
package com.garterix.instagram.downloader.screen.stories.browser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garterix.instagram.downloader.BaseApplication
import com.garterix.instagram.downloader.activities.MainActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.stories3.UserStoryData
import com.garterix.instagram.downloader.screen.stories.browser.UserStoryModel
import app.stories3.LoadResult
import app.stories3.StoriesResult
import app.stories3.StoriesStatus
import app.stories3.LoadMoreStories
import app.stories3.StoriesListLoader
import app.util2.isNetworkAvailable

class StoriesBrowserViewModel(
    private val app: BaseApplication,
    private val activityViewModel: MainActivityViewModel
) : ViewModel() {
    private val cookieManager = app.cookieManager

    private val cookieSelected = cookieManager.selectedCookie

    private val _stories = MutableLiveData<List<UserStoryModel>>()

    private val _loading = MutableLiveData<Boolean>()

    private val _state = MutableLiveData<StoriesStatus>()

    /**
     * The observer is kept in a field so onCleared can remove this same instance, because
     * observeForever is not tied to any lifecycle.
     */
    private val _error = Observer<StoriesStatus?> { status ->
        handleError(this, status)
    }

    private var job: Job? = null

    private var _dataResult: StoriesResult? = null

    private var _currentIndexSelected: Int = 0

    val currentIndexSelected: Int
        get() = _currentIndexSelected

    val loading: LiveData<Boolean>
        get() = _loading

    val state: LiveData<StoriesStatus>
        get() = _state

    val stories: LiveData<List<UserStoryModel>>
        get() = _stories

    init {
        _state.observeForever(_error)

        viewModelScope.launch {
            // Collection lasts for the view model's lifetime, and each value the flow emits
            // triggers a full reload.
            cookieSelected.collect(){
                reloadStories()
            }
        }
    }

    /**
     * Null or empty input gives an empty list with no loading marker, even when hasMore is true.
     * Otherwise each entry is wrapped, and a marker is added if the current _dataResult has more,
     * so _dataResult must be assigned first.
     */
    private fun List<UserStoryData>?.convert(): List<UserStoryModel> {
        val list = mutableListOf<UserStoryModel>()
        if (isNullOrEmpty()) return list
        forEach { data ->
            list.add(UserStoryModel.UserStoryModelData(data))
        }
        if (_dataResult?.hasMore == true) {
            list.addLoadMoreItem()
        }
        return list
    }

    fun reloadStories() {
        job?.cancel()
        if (!app.isNetworkAvailable) {
            _state.value = StoriesStatus.NO_INTERNET
            _loading.value = false
        } else {
            job = viewModelScope.launch {
                _loading.value = true
                _state.value = null
                val cookies = cookieSelected.first()?.cookies
                val data = withContext(Dispatchers.IO) { StoriesListLoader.load(cookies) }
                when (data) {
                    is LoadResult.Success -> {
                        _dataResult = data.data
                        _stories.value = _dataResult?.stories?.convert()
                    }

                    else -> {}
                }
                // A success leaves the status null, so only failures are published, and a
                // NEED_LOGIN failure reaches handleError through the observer.
                _state.value = (data as? LoadResult.Failure)?.status
                _loading.value = false
            }
        }
    }

    private fun List<UserStoryModel>.addErrorItem(): MutableList<UserStoryModel> = toMutableList().apply {
        add(UserStoryModel.UserStoryModelError)
    }

    private fun MutableList<UserStoryModel>.addLoadMoreItem() {
        add(UserStoryModel.UserStoryModelLoading)
    }

    private fun getDataItems(list: List<UserStoryModel>): ArrayList<UserStoryModel> {
        return ArrayList(list.filter { it is UserStoryModel.UserStoryModelData })
    }

    fun loadMore() {
        // Only request the next page once the previous request has finished
        if (job != null && job?.isActive == false) {
            // A null job means no reload has started yet, and that also makes loadMore do nothing.
            val list = _stories.value.orEmpty()
            // Both kinds of marker are stripped here, so each branch can append exactly the one it
            // needs.
            val dataItems = getDataItems(list)
            val dataResult = _dataResult
            if (!app.isNetworkAvailable) {
                // When offline, an error marker replaces the loading marker and no job starts, so
                // job still points to the finished one and a later call can retry.
                _stories.value = dataItems.addErrorItem()
                return
            }
            job = viewModelScope.launch {
                if (dataResult == null || !dataResult.hasMore) {
                    _stories.value = dataItems
                    return@launch
                }
                // When retrying after an error, the error marker is swapped back to a loading
                // marker while the request runs.
                if (list.contains(UserStoryModel.UserStoryModelError)) {
                    _stories.value = dataItems.toMutableList().apply {
                        addLoadMoreItem()
                    }
                }
                val cookies = cookieSelected.first()?.cookies
                when (val data = withContext(Dispatchers.IO) {
                    LoadMoreStories.load(dataResult.moreIds, cookies, dataResult.requestId, null)
                }) {
                    is LoadResult.Success -> {
                        _dataResult = data.data
                        _stories.value = dataItems.toMutableList().apply {
                            // convert reads the _dataResult assigned just above, so this page's
                            // hasMore decides whether a new loading marker follows.
                            addAll(_dataResult?.stories.convert())
                        }
                    }

                    else -> {
                        val status = (data as? LoadResult.Failure)?.status
                        // NEED_LOGIN goes to the status and leaves the list unchanged, while any
                        // other failure replaces the marker with an error marker.
                        if (status == StoriesStatus.NEED_LOGIN) {
                            _state.value = status
                        } else {
                            _stories.value = dataItems.addErrorItem()
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        _state.removeObserver(_error)
    }

    fun updateCurrentIndexSelected(position: Int) {
        // Reaching the marker's position asks for the next page, for example index 10 in a list of
        // ten stories plus the marker. An out-of-range position gives null and does nothing.
        if (_stories.value.orEmpty().getOrNull(position) is UserStoryModel.UserStoryModelLoading) {
            loadMore()
        }
        _currentIndexSelected = position
    }

    companion object {
        @JvmStatic
        fun handleError(viewModel: StoriesBrowserViewModel, status: StoriesStatus?) = with(viewModel) {
            if (status == StoriesStatus.NEED_LOGIN) {
                activityViewModel.checkCookiesTimeOut()
            }
        }
    }
}
