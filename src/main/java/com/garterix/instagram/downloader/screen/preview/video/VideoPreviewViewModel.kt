package com.garterix.instagram.downloader.screen.preview.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.download.model.VideoItem
import app.util2.AppSettings
import com.garterix.instagram.downloader.BaseApplication
import kotlinx.coroutines.launch

class VideoPreviewViewModel(
    private val application: BaseApplication,
    private val videoId: String
) : ViewModel() {

    private val instaDownloader = application.downloader

    val videos = MutableLiveData<List<VideoItem>>()
    private var _id: String = videoId
    private var _index = -1
    val id: String get() = _id
    val isDelete = MutableLiveData(false)

    /**
     * Flattens groups in order of first appearance, keeping the input order inside each group.
     * Owners A, B, A become A, A, B.
     */
    fun getListFromMap(allVideos: List<VideoItem>): List<VideoItem> {

        val result = mutableListOf<VideoItem>()
        // Group mode 0 groups by owner, 1 by folder; any other mode keeps the list as is
        val groupedItems: Map<*, List<VideoItem>>? =
            when (AppSettings.getGroupMode()) {
                0 ->
                    allVideos.groupBy { it.owner.username }

                1 ->
                    allVideos.groupBy { it.postId }

                else -> null
            }
        if (groupedItems != null) {
            for ((_, value) in groupedItems) {
                result.addAll(value)
            }
        } else {
            result.addAll(allVideos)
        }
        return result
    }

    private fun getVideoId(index: Int) = videos.value?.get(index)?.id

    /**
     * Returns the position of the item with the current id, or -1 when there is no list or it is
     * empty. A call that misses the id steps back once, never below 0, and follows the item there.
     */
    val currentIndex: Int get() {
        videos.value?.let {
            if (it.isNotEmpty()) {
                var found = false
                for (i in it.indices) {
                    if (it[i].id == _id) {
                        _index = i
                        found = true
                        break
                    }
                }
                // The current item is gone (e.g. deleted): step back to the previous position
                if (!found && _index > 0) {
                    _index -= 1
                }
                if (!found) _id = it.getOrNull(_index)?.id ?: _id
                if (_index < it.size) {
                    return _index
                }
            }
        }
        return -1
    }

    fun sort(videos: List<VideoItem>): List<VideoItem> {
        return if (AppSettings.getSortType() == 0) {
            videos.sortedWith(OwnerNameComparator())
        } else {
            videos.sortedWith(TimestampDescComparator())
        }
    }

    fun delete() {
        isDelete.value = true
    }

    init {
        // Runs for the life of viewModelScope. Every emitted list replaces videos.
        viewModelScope.launch {
            instaDownloader.videosDebounced
                .collect(VideoListCollector(this@VideoPreviewViewModel))
        }
    }

    /**
     * Keeps the previous id while no list is loaded.
     */
    fun updateCurrentId(position: Int){
        _index = position
        _id = getVideoId(_index) ?: _id
    }
}
