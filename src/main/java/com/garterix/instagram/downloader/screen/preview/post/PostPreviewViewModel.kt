/*
 * Keeps a timestamp-sorted list of finished posts for a preview pager and tracks which post is on
 * screen. On creation it collects the downloader's debounced post stream, keeps only posts whose
 * overall status is COMPLETED, sorts them by the sort setting, and publishes them to posts. The
 * shown post is remembered both by id and by index. currentIndex re-finds that post after each new
 * list, and updateCurrentId records the page the user moved to. delete only raises the isDelete
 * flag for observers.
 */
package com.garterix.instagram.downloader.screen.preview.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.getOverallStatus
import app.util2.AppSettings
import com.garterix.instagram.downloader.BaseApplication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.download.model.DownloadStatus
import app.download.model.PostData

class PostPreviewViewModel(
    private val application: BaseApplication, private val postId: String
) : ViewModel() {

    private val instaDownloader = application.downloader

    val posts = MutableLiveData<List<PostData>>()

    /**
     * Starts at the requested post; _index stays -1 until currentIndex finds that post or
     * updateCurrentId sets it.
     */
    private var _id = postId
    private var _index = -1

    private class AscendingPostComparator : Comparator<PostData> {
        override fun compare(o1: PostData, o2: PostData): Int {
            return compareValues(o1.timestamp, o2.timestamp)
        }
    }

    private class DescendingPostComparator : Comparator<PostData> {
        override fun compare(o1: PostData, o2: PostData): Int {
            return compareValues(o2.timestamp, o1.timestamp)
        }
    }

    private fun getPostId(index: Int): String? {
        return posts.value?.get(index)?.id
    }

    val currentIndex: Int
        get() {
            val list = posts.value
            if (list.isNullOrEmpty()) return -1

            val index = list.indexOfFirst { it.id == _id }

            // When the current post is gone, step back to the previous page if there is one
            if (index == -1) {
                if (_index > 0) _index -= 1
                _id = list.getOrNull(_index)?.id ?: _id
            } else _index = index

            // Returns -1 if _index still points past the end, as happens when the list shrank by
            // more than one post.
            return if (_index < list.size) _index else -1
        }

    private class CompletedPostsCollector(private val model: PostPreviewViewModel) :
        FlowCollector<List<PostData>> {
        override suspend fun emit(value: List<PostData>) {
            model.posts.value = model.sort(value.filter { it.getOverallStatus() == DownloadStatus.COMPLETED })
        }
    }

    init {
        viewModelScope.launch {
            instaDownloader.postsDebounced.collect(CompletedPostsCollector(this@PostPreviewViewModel))
        }
    }

    fun sort(data: List<PostData>): List<PostData> {
        // A sort type of 0 puts the oldest post first; any other value puts the newest first.
        val newData = when (AppSettings.getSortType()) {
            0 -> data.sortedWith(AscendingPostComparator())
            else -> data.sortedWith(DescendingPostComparator())
        }
        return newData
    }

    val isDelete = MutableLiveData(false)

    fun delete(){
        isDelete.value = true
    }

    val id: String
        get() = _id

    fun updateCurrentId(index: Int) {
        _index = index
        // The old id is kept only when no list has been published yet, since List.get throws on an
        // out-of-range index.
        _id = getPostId(index) ?: _id
    }


}
