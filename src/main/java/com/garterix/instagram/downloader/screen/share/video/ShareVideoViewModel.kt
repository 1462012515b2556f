/*
 * Loads one video by id as soon as the view model is created, and publishes it and a loading flag
 * as LiveData. The init block starts the query, so observers see loading go true, then false once
 * the result is set. The path and owner getters read whatever value is current.
 */
package com.garterix.instagram.downloader.screen.share.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instagram2.InstagramDownloader
import kotlinx.coroutines.launch
import app.download.model.VideoItem

class ShareVideoViewModel(
    private val _videoId: String,
    private val instaDownloader: InstagramDownloader
) : ViewModel() {

    private val _video = MutableLiveData<VideoItem>()

    private val _loading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = _loading

    val video: LiveData<VideoItem>
        get() = _video

    init {
        queryData()
    }

    /**
     * This is an empty string until the query has set a video, and also when that video's path is
     * null.
     */
    val pathVideo: String get() = _video.value?.path.orEmpty()

    val profileBase64 get() = video.value?.owner?.profileBase64.orEmpty()

    val userName get() = video.value?.owner?.username.orEmpty()

    fun queryData() {
        viewModelScope.launch {
            _loading.value = true
            val video = instaDownloader.queryVideo(_videoId)
            _video.value = video
            _loading.value = false
        }
    }
}
