/*
 * Builds search results over finished downloads by filtering the downloader's debounced post,
 * video and image flows down to completed items and combining them with the current query. A null
 * query means idle; search sets a query and clearTextSearch puts it back to null. searchItems
 * raises loading around a one-second pause while it builds the list, and empty and idle are
 * derived from the results, the query and loading.
 */
package com.garterix.instagram.downloader.screen.download.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.garterix.instagram.downloader.BaseApplication
import app.media.getOverallStatus
import app.search3.SearchHeader
import app.search3.SearchImageItem
import app.search3.SearchItem
import app.search3.SearchPostItem
import app.search3.SearchType
import app.search3.SearchVideoItem
import kotlinx.coroutines.delay
import app.lifecycle.transform.combineFour
import app.lifecycle.transform.combineThree
import app.download.model.DownloadStatus
import app.download.model.ImageItem
import app.download.model.PostData
import app.download.model.VideoItem

class SearchViewModel(private val application: BaseApplication) : ViewModel() {
    private val instaDownloader = application.downloader

    /**
     * Posts are kept by their overall status, while videos and images below are kept by their own
     * status field.
     */
    private val posts: LiveData<List<PostData>> = instaDownloader.postsDebounced
        .asLiveData(viewModelScope.coroutineContext).map {
        it.filter {
            it.getOverallStatus() == DownloadStatus.COMPLETED
        }
    }

    private val videos: LiveData<List<VideoItem>> = instaDownloader.videosDebounced
        .asLiveData(viewModelScope.coroutineContext)
        .map { it.filter { it.status == DownloadStatus.COMPLETED } }

    private val images: LiveData<List<ImageItem>> = instaDownloader.imagesDebounced
        .asLiveData(viewModelScope.coroutineContext)
        .map { it.filter { it.status == DownloadStatus.COMPLETED } }

    /**
     * Written by the searchItems combiner and by clearTextSearch.
     */
    private var _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    private var _searchText = MutableLiveData<String?>(null)

    /**
     * Recomputes when any source changes. A null query yields an empty list and leaves loading
     * untouched; otherwise loading goes true, the block waits 1000 ms, builds the list and sets
     * loading back to false.
     */
    val searchItems: LiveData<List<SearchItem>> = combineFour(viewModelScope, posts, videos, images, _searchText) { postList, videoList, imageList, searchText ->
        if (searchText == null) {
            emptyList()
        } else {
            _loading.value = true

            delay(1000)

            getSearchList(searchText, postList, videoList, imageList).also { _loading.value = false }
        }
    }

    /**
     * Null while idle or loading, so the empty message stays hidden; otherwise true only when the
     * results are null or empty.
     */
    val empty: LiveData<Boolean?> = combineThree(viewModelScope, searchItems, _searchText, loading) { searchList, searchText, loading ->
        if (searchText == null || loading == true) {
            null
        } else {
            searchList.isNullOrEmpty()
        }
    }

    val idle: LiveData<Boolean> = _searchText.map { searchText ->
        searchText == null
    }

    /**
     * Posts match on caption or owner username, and videos and images match on owner username
     * only; contains with ignoreCase false is case-sensitive, so "Cat" does not match "cat". For 2
     * matching posts, no videos and 1 image, the result is POST header, post, post, PHOTO header,
     * image, five items in all.
     */
    private fun getSearchList(text: String?, posts: List<PostData>?, videos: List<VideoItem>?, images: List<ImageItem>?): List<SearchItem> {
        if (text == null) {
            return emptyList()
        }

        val result = arrayListOf<SearchItem>()
        val postList = arrayListOf<SearchItem>()
        val videoList = arrayListOf<SearchItem>()
        val imageList = arrayListOf<SearchItem>()

        if (!posts.isNullOrEmpty()) {
            posts.forEach {
                if (it.caption.contains(text, false) || it.owner.username.contains(text, false)) {
                    postList.add(SearchPostItem(it))
                }
            }
        }

        if (!videos.isNullOrEmpty()) {
            videos.forEach {
                if (it.owner.username.contains(text, false)) {
                    videoList.add(SearchVideoItem(it))
                }
            }
        }

        if (!images.isNullOrEmpty()) {
            images.forEach {
                if (it.owner.username.contains(text, false)) {
                    imageList.add(SearchImageItem(it))
                }
            }
        }

        // Sections always go posts, videos, photos, and a header is added only when its section
        // has items.
        if (postList.isNotEmpty()) {
            result.add(SearchHeader(SearchType.POST))
            result.addAll(postList)
        }

        if (videoList.isNotEmpty()) {
            result.add(SearchHeader(SearchType.VIDEO))
            result.addAll(videoList)
        }

        if (imageList.isNotEmpty()) {
            result.add(SearchHeader(SearchType.PHOTO))
            result.addAll(imageList)
        }

        return result
    }

    fun clearTextSearch() {
        _loading.value = false
        _searchText.value = null
    }

    /**
     * The text is stored as given, and any trimming is left to the caller.
     */
    fun search(text: String) {
        _searchText.value = text
    }
}
