/*
 * Loads one post from the given URL when created and exposes its loading flag, error reason, child
 * media, owner name, avatar and caption to the screen. It also merges the fetched post with the
 * downloader's debounced post list to report that post's download status and progress. queryData
 * cancels any earlier fetch and stops with NO_INTERNET when offline. Otherwise it runs the fetch
 * on the IO dispatcher and maps each failure type to an ErrorReason. Both download and the percent
 * mapping rely on _instaPost being set by a successful fetch.
 */
package com.garterix.instagram.downloader.screen.collection.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.insta.model.MediaItem
import app.insta.model.Post
import app.instagram.StoryFetcher
import app.lifecycle.transform.LiveDataMerger
import app.lifecycle.transform.MediatorSourceObserver
import app.media.getAverageProgress
import app.media.getOverallStatus
import app.util2.isNetworkAvailable

import com.garterix.instagram.downloader.BaseApplication

import app.download.model.DownloadStatus
import app.download.model.PostData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

import app.instagram.errors.InvalidUrlException
import app.instagram.errors.LoginRequiredException
import app.instagram.errors.PrivateContentException

class CollectionDetailViewModel(
    private val application: BaseApplication,
    private val url: String,
) : ViewModel() {

    /**
     * Holds the running fetch so a reload can cancel it before starting another; launches from
     * download are not tracked here.
     */
    private var job: Job? = null
    private val cookieManager = application.cookieManager
    private val instaDownloader = application.downloader

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _instaError = MutableLiveData<ErrorReason?>()
    val instaError: LiveData<ErrorReason?> get() = _instaError

    private val _childrenList = MutableLiveData<List<MediaItem>>()
    val childrenList: LiveData<List<MediaItem>> get() = _childrenList
    /**
     * Returns null only while no list has been loaded; an index outside the loaded list throws
     * IndexOutOfBoundsException.
     */
    fun getInstaChildren(index: Int): MediaItem? {
        return childrenList.value?.get(index)
    }

    /**
     * Collected in viewModelScope's context, so collection ends when the view model is cleared.
     */
    private val _postDownload = instaDownloader.postsDebounced.asLiveData(viewModelScope.coroutineContext)
    private val _instaPost = MutableLiveData<Post?>()

    private fun mapToPercent(post: Post?, dataList: List<PostData>?): Pair<DownloadStatus?, Int?> {
        // The default is a null status with progress -1. It is returned when the post is null, the
        // list is null or empty, or no entry's id matches the post id; otherwise the matching
        // entry's overall status and average progress are returned.
        var result = Pair<DownloadStatus?, Int?>(null, -1)

        if (dataList.isNullOrEmpty() || post == null) return result
        val data = dataList.find { post.id == it.id }
        if (data != null) {
            val status = data.getOverallStatus()
            val progress = data.getAverageProgress()
            result = Pair(status, progress)
        }
        return result
    }

    // Download status and progress of the current post, updated from both sources
    val percent: LiveData<Pair<DownloadStatus?, Int?>> =
        MediatorLiveData<Pair<DownloadStatus?, Int?>>().apply {
            val merger = LiveDataMerger(null)
            val transform: suspend (Post?, List<PostData>?) -> Pair<DownloadStatus?, Int?> =
                { storyMaster, listDownload ->
                    mapToPercent(storyMaster, listDownload)
                }
            // Each source's observer gets the other LiveData and an index, 0 for the post and 1
            // for the download list, matching the argument order of transform. The cast exposes
            // the suspend lambda in its Function3 form with a Continuation as the last parameter.
            addSource(_instaPost, MediatorSourceObserver(merger, viewModelScope, this, transform as Function3<Post?, List<PostData>?, Continuation<Pair<DownloadStatus?, Int?>>, Any?>, _postDownload, 0))
            addSource(_postDownload, MediatorSourceObserver(merger, viewModelScope, this, transform as Function3<Post?, List<PostData>?, Continuation<Pair<DownloadStatus?, Int?>>, Any?>, _instaPost, 1))
        }

    /**
     * A missing post or owner yields empty strings instead of null.
     */
    val userName = _instaPost.map { post -> post?.owner?.username.orEmpty() }
    val avatar = _instaPost.map { post -> post?.owner?.profileUrl.orEmpty() }
    val caption = _instaPost.map { post -> post?.caption.orEmpty() }

    init {
        queryData()
    }

    private fun queryData() {
        job?.cancel()
        // The network check comes before any launch, so when offline the loading flag is cleared
        // and no new job starts.
        if (!application.isNetworkAvailable) {
            _instaError.value = ErrorReason.NO_INTERNET
            _loading.value = false
            return
        }
        job = viewModelScope.launch {
            _loading.value = true
            // Clears the previous error so that a reload after a failure shows only the loading
            // state.
            _instaError.value = null
            val cookieData = cookieManager.getSelectCookie()
            val result = queryPost(url = url, cookie = cookieData?.cookies)
            if (result.isSuccess) {
                val post = result.getOrThrow()
                _instaPost.value = post
                _childrenList.value = post.children
            } else {
                // Clearing the post empties name, avatar and caption and makes download do
                // nothing, while childrenList keeps its earlier value.
                _instaPost.value = null
                val e = result.exceptionOrNull()
                // Any exception type not listed here maps to NO_DATA.
                val reason = when (e) {
                    is LoginRequiredException -> ErrorReason.NEED_LOGIN
                    is PrivateContentException -> ErrorReason.PRIVATE_CONTENT
                    is InvalidUrlException -> ErrorReason.LINK_NOT_SUPPORT
                    else -> ErrorReason.NO_DATA
                }
                _instaError.value = reason
            }

            _loading.value = false
        }
    }

    /**
     * Any throwable from fetchPost becomes a failed Result instead of propagating to the caller.
     */
    private suspend fun queryPost(url: String, cookie: String? = null): Result<Post> = withContext(Dispatchers.IO) {
        runCatching { StoryFetcher.fetchPost(url, cookie) }
    }

    fun download() {
        viewModelScope.launch {
            // Does nothing when no post has loaded; a missing cookie is passed as an empty string.
            _instaPost.value?.let { post ->
                val cookieData = cookieManager.getSelectCookie()?.cookies.orEmpty()
                instaDownloader.downloadAlbum(post, cookieData)
            }
        }
    }

    /**
     * Starts over, cancelling any fetch still in flight.
     */
    fun reload() {
        queryData()
    }

}
