/*
 * Holds one post for a dialog, lets the user select its children by media id, and downloads the
 * selected ones. childrenList is rebuilt whenever the post, the selection, or the debounced image
 * or video download lists emit. Each rebuild marks children as selected or downloaded. Children
 * whose download has completed are dropped from the selection. currentIndex is moved by the tab
 * methods and kept inside the bounds of childrenList.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.cookie.CookieManager2
import app.insta.model.ImagePost
import app.insta.model.MediaItem
import app.insta.model.Post
import app.insta.model.VideoPost
import app.instagram2.InstagramDownloader
import app.lifecycle.transform.combineFour
import app.media.getChildStatus
import app.media.getMediaId
import com.garterix.instagram.downloader.BaseApplication
import com.garterix.instagram.downloader.utils.lifecycle.SingLiveEvent
import app.download.model.Download
import app.download.model.DownloadStatus
import app.download.model.ImageItem
import app.download.model.VideoItem
import kotlinx.coroutines.launch
import com.garterix.instagram.downloader.screen.home.dialog.story.data.HomeUserStoryItem

class ObnoNiaDialogViewModel(
    private val application: BaseApplication,
    private val instaPost: Post?
) : ViewModel() {
    private val instaDownloader: InstagramDownloader = application.downloader
    private val cookieManager: CookieManager2 = application.cookieManager
    private val _currentIndex: MutableLiveData<Int> = MutableLiveData()
    private val _dismissDialog: SingLiveEvent<Boolean> = SingLiveEvent()
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    private val _instaPost: MutableLiveData<Post?> = MutableLiveData()
    /**
     * Starts empty, so selectEmpty is true until something is selected.
     */
    private val _selectedStories: MutableLiveData<List<String>> = MutableLiveData(emptyList())

    /**
     * The downloader's debounced flows are collected as LiveData in viewModelScope's context.
     */
    private val _imageDownload: LiveData<List<ImageItem>?> =
        instaDownloader.imagesDebounced.asLiveData(viewModelScope.coroutineContext)
    private val _videoDownload: LiveData<List<VideoItem>?> =
        instaDownloader.videosDebounced.asLiveData(viewModelScope.coroutineContext)

    /**
     * Each emission from any of the four sources rebuilds the whole list through
     * mapToHomeUserStoryItem.
     */
    val childrenList: LiveData<List<HomeUserStoryItem>> =
        combineFour(
            viewModelScope,
            _instaPost,
            _selectedStories,
            _imageDownload,
            _videoDownload
        ) { post, favStories, imageData, videoData ->
            mapToHomeUserStoryItem(post, favStories, imageData, videoData)
        }
    val currentIndex: LiveData<Int> = _currentIndex
    val dismissDialog: LiveData<Boolean> = _dismissDialog
    val loading: LiveData<Boolean> = _loading
    val selectedStories: LiveData<List<String>> = _selectedStories
    val storiesSize: LiveData<Int> = childrenList.map { it.size }
    val selectEmpty = _selectedStories.map { it.isNullOrEmpty() }


    /**
     * For each child, finds the download whose id equals the child's media id. If the media type
     * matches and the status is COMPLETED, the child is marked downloaded and its id leaves the
     * selection. For example, with "a" selected and a completed video download "a" for a video
     * child, the item becomes downloaded=true and the selection loses "a". Writing
     * _selectedStories makes childrenList rebuild again without "a".
     */
    private fun changeState(list: MutableList<HomeUserStoryItem>, data: List<Download>) {
        val status = DownloadStatus.COMPLETED
        val temp = _selectedStories.value?.toMutableList() ?: mutableListOf<String>()
        list.forEachIndexed { index, homeUserStoryItem ->
            val itemDownload = data.firstOrNull {
                homeUserStoryItem.media.getMediaId() == it.downloadId()
            }
            if (itemDownload != null) {
                // The type check stops an image download from marking a video child that has the
                // same id.
                if (itemDownload.convertToInstaChildrenType(homeUserStoryItem.media) && itemDownload.getChildStatus() == status) {
                    val remove = temp.any {
                        it == homeUserStoryItem.media.getMediaId()
                    }
                    if (remove) {
                        temp.remove(itemDownload.downloadId())
                        _selectedStories.value = temp
                    }
                    // selected is copied from the item, so checkSelected must run before this.
                    list[index] = HomeUserStoryItem(
                        media = homeUserStoryItem.media,
                        downloaded = itemDownload.getChildStatus() == status,
                        selected = homeUserStoryItem.selected
                    )
                }
            }
        }
    }

    /**
     * Sets selected=true on each child whose media id is in data. Other items are left as they
     * are.
     */
    private fun checkSelected(list: MutableList<HomeUserStoryItem>, data: List<String>) {
        list.forEachIndexed { index, homeUserStoryItem ->
            val selected = data.any { it == homeUserStoryItem.media.getMediaId() }
            if (selected) {
                list[index] = HomeUserStoryItem(
                    media = homeUserStoryItem.media,
                    downloaded = homeUserStoryItem.downloaded,
                    selected = true
                )
            }
        }
    }

    /**
     * Builds every child as unselected and not downloaded, then applies the selection, then image
     * downloads, then video downloads. A null post or null children gives an empty list.
     */
    private fun mapToHomeUserStoryItem(
        post: Post?,
        favStories: List<String>?,
        imageData: List<ImageItem>?,
        videoData: List<VideoItem>?
    ): List<HomeUserStoryItem> {
        val list = mutableListOf<HomeUserStoryItem>()
        post?.children?.forEach {
            val item = HomeUserStoryItem(
                it,
                downloaded = false,
                selected = false
            )
            list.add(item)
        }
        if (!favStories.isNullOrEmpty()) {
            checkSelected(list, favStories)
        }
        if (!imageData.isNullOrEmpty()) {
            changeState(list, imageData)
        }

        if (!videoData.isNullOrEmpty()) {
            changeState(list, videoData)
        }
        return list
    }

    fun selectItem(item: HomeUserStoryItem) {
        val list = _selectedStories.value?.toMutableList() ?: mutableListOf()
        // Toggles the story: an already selected one is removed, otherwise it is added
        val exist = list.removeAll { it == item.media.getMediaId() }
        if (!exist) {
            list.add(item.media.getMediaId())
        }
        _selectedStories.value = list
    }

    init {
        // Runs at construction, so _instaPost has its value before any observer subscribes.
        pushData()
    }

    /**
     * The when has no else branch, so it covers every Download subtype.
     */
    private fun Download.downloadId(): String = when (this) {
        is ImageItem -> id
        is VideoItem -> id
    }

    private fun Download.convertToInstaChildrenType(
        media: MediaItem
    ): Boolean {
        return when (this) {
            is VideoItem -> media is VideoPost
            is ImageItem -> media is ImagePost
            else -> {
                false
            }
        }
    }

    private fun pushData() {
        // Both loading changes happen in one synchronous call.
        _loading.value = true
        _instaPost.value = instaPost
        _loading.value = false
    }

    fun changeCurrentIndex(index: Int) {
        _currentIndex.value = index
    }

    fun dismissStory() {
        _dismissDialog.value = true
    }

    /**
     * Collects the post's children whose ids are selected, in the post's order. It then starts one
     * download per child into a folder named by media.owner. Video children use downloadVideoPost
     * and every other child is cast to ImagePost. With no selected cookie an empty string is
     * passed.
     */
    fun download() {
        viewModelScope.launch {
            // Returns without downloading when no post has been pushed.
            val media = _instaPost.value ?: return@launch
            val stories = _selectedStories.value ?: emptyList()
            val selectStories = mutableListOf<MediaItem>()
            media.children.forEach { child ->
                if (stories.any { it == child.getMediaId() }) {
                    selectStories.add(child)
                }
            }
            val cookie = cookieManager.getSelectCookie()?.cookies ?: ""
            selectStories.forEach {
                if (it is VideoPost) {
                    instaDownloader.downloadVideoPost(it, media.owner, cookie)
                } else {
                    instaDownloader.downloadPost(post = it as ImagePost, folder = media.owner, cookie)
                }
            }
        }
    }

    fun onLeftTab() {
        // An unset index maps to -1, so nothing moves before the first changeCurrentIndex.
        val index = _currentIndex.value ?: -1
        // Steps back only from index 1 or higher.
        if (index != -1 && index > 0) {
            changeCurrentIndex(index - 1)
        }
    }

    fun onRightTab() {
        val index = _currentIndex.value ?: -1
        val images = childrenList.value
        // With 3 children, lastIndex is 2: index 1 moves to 2, and index 2 stays.
        if (index != -1 && !images.isNullOrEmpty() && index < images.lastIndex) {
            changeCurrentIndex(index + 1)
        }
    }

    fun unSelectAll() {
        // Clearing the selection rebuilds childrenList with no child selected.
        _selectedStories.value = emptyList()
    }
}
