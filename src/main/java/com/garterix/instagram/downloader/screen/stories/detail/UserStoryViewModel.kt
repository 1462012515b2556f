/*
 * Backs one user's page in a stories pager: it takes that user's entry from the pager's stories
 * list, exposes the currently shown child story, and drives an ExoPlayer for video items. Changing
 * _currentChildIndex makes childStoryItem's map call setupData, which drops the old player and
 * builds a new one when the item has video resources. Tap handlers either move the child index or
 * ask the pager to switch user. Lifecycle pause saves the position and releases the player; resume
 * recreates it. Download lists from the app downloader are combined with the current item into a
 * button state.
 */
package com.garterix.instagram.downloader.screen.stories.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.android.exoplayer2.ExoPlayer
import com.garterix.instagram.downloader.BaseApplication
import com.garterix.instagram.downloader.screen.stories.dialog.StoriesPagerViewModel

import app.download.model.Download

import extensions.displayUrl
import extensions.isVideo

import kotlinx.coroutines.launch

import app.lifecycle.transform.combineThree

import app.insta.model.Dimensions
import app.insta.model.User
import app.insta.model.ImagePost
import app.insta.model.ImageResource
import app.insta.model.VideoPost
import app.insta.model.VideoResource

import app.util2.createMergedPlayer

import app.media.getChildStatus

import app.stories3.ImageResourceData
import app.stories3.StoryItem
import app.stories3.UserStoryData
import com.garterix.instagram.downloader.screen.stories.browser.UserStoryModel
import app.stories3.VideoResourceData

class UserStoryViewModel(
    private val app: BaseApplication,
    private val pagerViewModel: StoriesPagerViewModel,
    private val currentUserIndex: Int,
) : ViewModel(), LifecycleObserver {
    private val instaDownloader = app.downloader

    private val cookieManager = app.cookieManager
    /**
     * When the list is non-empty, currentUserIndex must be a valid index into it, or get throws.
     */
    private val userStoryModelItem: UserStoryModel? = if (!pagerViewModel.stories.isNullOrEmpty()) {
        pagerViewModel.stories[currentUserIndex]
    } else {
        null
    }
    /**
     * Only the data variant carries items; loading and error entries leave dataItem null, so
     * counts, names and downloads fall back to their empty defaults.
     */
    private val dataItem: UserStoryData? = when (userStoryModelItem) {
        is UserStoryModel.UserStoryModelData -> userStoryModelItem.data
        else -> null
    }

    // UI
    private val _error = MutableLiveData<Boolean>(userStoryModelItem is UserStoryModel.UserStoryModelError)
    val error: LiveData<Boolean> = _error
    private val _userLoading =
        MutableLiveData<Boolean>(userStoryModelItem is UserStoryModel.UserStoryModelLoading)
    val userLoading: LiveData<Boolean> = _userLoading
    private var _currentChildIndex = MutableLiveData(0)
    val currentChildIndex: LiveData<Int> = _currentChildIndex

    /**
     * -1 without data, so in onRightTab childIndex 0 is never equal to -2 and 0 >= -2 returns
     * early: right taps then do nothing.
     */
    val childStoriesCount = dataItem?.items?.size ?: -1

    /**
     * The map calls setupData as a side effect, so the player is rebuilt for each new index, but
     * only while childStoryItem has an active observer.
     */
    val childStoryItem: LiveData<StoryItem?> = _currentChildIndex.map {
        if (it != null) {
            setupData(it)
            dataItem?.items?.get(it)
        } else {
            null
        }
    }

    val avatarUrl: String = dataItem?.avatarUrl ?: ""
    val userName: String = dataItem?.username ?: ""

    // Downloads
    private val images = instaDownloader.imagesDebounced.asLiveData()
    private val videos = instaDownloader.videosDebounced.asLiveData()

    // Recomputed whenever the current story or one of the download lists changes.
    val stateItemDownload: LiveData<DownloadState> =
        combineThree(viewModelScope, childStoryItem, images, videos) { item, imageList, videoList ->
            if (item != null) {
                val imageItem = imageList?.firstOrNull {
                    it.id == item.id
                }
                val videoItem = videoList?.firstOrNull {
                    it.id == item.id
                }

                // When both lists hold the same id, the image entry wins.
                if (imageItem != null) {
                    imageItem.toDownloadButtonState()
                } else if (videoItem != null) {
                    videoItem.toDownloadButtonState()
                } else {
                    DownloadState.IDLE
                }
            } else {
                DownloadState.IDLE
            }
        }.distinctUntilChanged()


    /////////////////
    // Video Player
    private val _player = MutableLiveData<ExoPlayer>()
    val player: LiveData<ExoPlayer> = _player

    private var videoSource: Pair<String, String?>? = null
    private var playWhenReady = false
    private var contentPosition = 0L


    override fun onCleared() {
        super.onCleared()
        releaseExoPlayer()
    }

    /**
     * At the first child this goes to the previous user, except on the first user, where nothing
     * happens; otherwise it steps back one child.
     */
    fun onLeftTab() {
        val childIndex = (_currentChildIndex.value ?: 0)
        val indexUserItem = pagerViewModel.indexUserItem
        if (childIndex == 0) {
            if (indexUserItem != 0) {
                pagerViewModel.goToPrevUserStory()
            }
        } else {
            setChildStoryIndex(childIndex - 1)
        }
    }

    private fun setChildStoryIndex(index: Int) {
        _currentChildIndex.value = index
    }

    fun onRightTab() {
        val childIndex = (_currentChildIndex.value ?: 0)
        val indexUserItem = pagerViewModel.indexUserItem
        if (childIndex == childStoriesCount - 1 && indexUserItem < pagerViewModel.storyUserCount - 1) {
            pagerViewModel.goToNextUserStory()
            return
        }

        if (childIndex >= childStoriesCount - 1) return
        setChildStoryIndex(childIndex + 1)
    }

    /**
     * Position and playWhenReady are saved before release, so onResume can rebuild the player at
     * the same spot.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPaused() {
        savePlayerConfig()
        releaseExoPlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        setupPlayer()
    }

    /**
     * Position resets to 0 so each newly selected item starts from the beginning; a null index
     * falls back to the current childStoryItem value.
     */
    fun setupData(index: Int? = null) {
        releaseExoPlayer()
        contentPosition = 0L
        val item = if (index != null) {
            dataItem?.items?.get(index)
        } else {
            childStoryItem.value
        }
        if (item != null) {
            val source = getVideoUrl(item)
            videoSource = source
            if (source != null) {
                setupPlayer()
            }
        }
    }

    /**
     * Also creates the player if none exists yet and the item has a video source.
     */
    fun setPlayReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        setupPlayer()
    }

    /**
     * Returns without a video source, which is the case for image items; b overrides playWhenReady
     * only when a new player is built, and an existing player is seeked to its own current
     * position, so it keeps its place.
     */
    private fun setupPlayer(b: Boolean? = null) {
        val videoSource = this.videoSource ?: return
        if (_player.value == null) {
            _player.value = app.createMergedPlayer(videoSource.first, videoSource.second ?: "").apply {
                this.setPlayWhenReady(b ?: playWhenReady)
                this.seekTo(contentPosition)
            }
        } else {
            _player.value?.apply {
                setPlayWhenReady(playWhenReady)
                seekTo(getContentPosition())
            }
        }
    }

    /**
     * Without a player nothing is read and the earlier saved values remain.
     */
    private fun savePlayerConfig() {
        val player = _player.value ?: return

        contentPosition = player.getContentPosition()
        playWhenReady = player.getPlayWhenReady()
    }

    private fun releaseExoPlayer() {
        val player = _player.value ?: return

        // Observers see null before stop and release are called on the old instance.
        _player.value = null
        player.stop()
        player.release()
    }

    // Utils

    // Status positions 1 and 2 mean the download is in progress, 4 means it has finished.
    private fun Download.toDownloadButtonState(): DownloadState {
        // Depends on the declaration order of the status enum returned by getChildStatus;
        // reordering that enum changes this mapping.
        return when (getChildStatus().ordinal) {
            1, 2 -> DownloadState.DOWNLOADING
            4 -> DownloadState.DOWNLOADED
            else -> DownloadState.IDLE
        }
    }

    private fun List<ImageResourceData>.toImageResources(): List<ImageResource> {
        return this.map { ImageResource(it.url, it.width, it.height) }
    }

    private fun StoryItem.toInstaImage(): ImagePost {
        val item = this
        // Dimensions are passed as 0 by 0 rather than taken from the item.
        return ImagePost(item.id, Dimensions(0, 0), item.displayUrl(), item.images.toImageResources())
    }

    private fun List<VideoResourceData>?.toVideoResources(l: Long): List<VideoResource> {
        // Resources with zero bandwidth are dropped, a null list gives an empty list, and every
        // kept resource gets the same Long, here the item's takenAt.
        return this?.filter { it.bandwidth != 0L }
            ?.map {
                VideoResource(
                    it.width,
                    it.height,
                    l,
                    it.bandwidth,
                    it.videoUrl,
                    it.audioUrl
                )
            } ?: emptyList()
    }

    private fun StoryItem.toInstaVideo(): VideoPost {
        val item = this
        return VideoPost(
            item.id,
            Dimensions(0, 0),
            item.displayUrl(),
            item.videoResources?.firstOrNull { it.audioUrl == null }?.videoUrl ?: "",
            item.videoResources.toVideoResources(item.takenAt)
        )
    }

    /**
     * Prefers the first resource with a non-empty audio URL, else the first resource, whose null
     * audio becomes "". Example: [(v1, null), (v2, a2)] gives (v2, a2); no resources gives null,
     * meaning no player.
     */
    private fun getVideoUrl(item: StoryItem): Pair<String, String?>? {
        val videos = item.videoResources
        if (videos == null || videos.isEmpty()) return null
        val activeList = mutableListOf<VideoResourceData>()

        videos.forEach {
            if (!it.audioUrl.isNullOrEmpty()) {
                activeList.add(it)
            }
        }

        val videoLow = if (activeList.isNotEmpty()) {
            activeList[0]
        } else {
            videos[0]
        }
        return videoLow.videoUrl to (videoLow.audioUrl ?: "")
    }

    /**
     * Does nothing without a current item or user data; the cookie may be null when no cookie is
     * selected, and the call runs in viewModelScope, so it is cancelled with the ViewModel.
     */
    fun download() {
        val item = childStoryItem.value ?: return
        dataItem?.also { dataItem ->
            viewModelScope.launch {
                val downloadRequest = User(
                    dataItem.id,
                    dataItem.avatarUrl,
                    dataItem.username,
                    dataItem.fullName,
                    false
                )
                val cookie = cookieManager.getSelectCookie()?.cookies
                if (item.isVideo()) {
                    app.downloader.downloadVideoPost(item.toInstaVideo(), downloadRequest, cookie)
                } else {
                    app.downloader.downloadPost(item.toInstaImage(), downloadRequest, cookie)
                }
            }
        }
    }
}
