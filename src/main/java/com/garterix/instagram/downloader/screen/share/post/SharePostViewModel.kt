/*
 * Loads one post by id when the view model is created and exposes it, with a loading flag, as
 * LiveData. The getters read the latest loaded post and return empty strings until it arrives.
 */
package com.garterix.instagram.downloader.screen.share.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instagram2.InstagramDownloader
import kotlinx.coroutines.launch
import app.download.model.ImageItem
import app.download.model.PostData
import app.download.model.VideoItem

class SharePostViewModel(private val _postId: String, private val instaDownloader: InstagramDownloader) :
    ViewModel() {

    private var _post = MutableLiveData<PostData>()
    private var _loading = MutableLiveData<Boolean>()

    init {
        queryData()
    }

    val loading: LiveData<Boolean> get() = _loading
    val post: LiveData<PostData> get() = _post

    fun queryData() {
        viewModelScope.launch {
            // loading is true while queryPost suspends; calling queryData again reloads and
            // replaces the post.
            _loading.value = true
            val data = instaDownloader.queryPost(_postId)
            _post.value = data
            _loading.value = false
        }
    }

    fun getProfileBase64(): String = post.value?.owner?.profileBase64 ?: ""
    fun getUserName(): String = post.value?.owner?.username ?: ""

    fun getCaption(): String = post.value?.caption ?: ""
    /**
     * Only the first download is used: an image or video item gives its path, and an empty list or
     * no post gives "".
     */
    val path: String get() = when (val first = post.value?.downloads?.firstOrNull()) {
        is ImageItem -> first.path
        is VideoItem -> first.path
        null -> ""
    }
}
