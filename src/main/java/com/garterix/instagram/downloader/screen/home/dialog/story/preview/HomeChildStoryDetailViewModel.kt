/*
 * Holds the playback and selection state for one child of a story dialog. The item is looked up
 * once by position from the shared ObnoNiaDialogViewModel. An image item publishes its displayUrl.
 * Any other item publishes null, which makes the fragment call setupData to choose video and audio
 * URLs and create a merged ExoPlayer. As a lifecycle observer it saves the position and play flag
 * and releases the player on pause, then rebuilds the player from the stored source on resume.
 * Selection is derived from the shared selectedStories set, and toggling is passed back to the
 * shared model.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story.preview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.insta.model.ImagePost
import app.insta.model.MediaItem
import app.insta.model.VideoPost
import app.util2.createMergedPlayer
import com.google.android.exoplayer2.ExoPlayer
import com.garterix.instagram.downloader.BaseApplication
import com.garterix.instagram.downloader.screen.home.dialog.story.ObnoNiaDialogViewModel
import app.media.getMediaId
import com.garterix.instagram.downloader.screen.home.dialog.story.data.HomeUserStoryItem

class HomeChildStoryDetailViewModel(
    private val application: BaseApplication,
    private val obnoNiaViewModel: ObnoNiaDialogViewModel,
    private val position: Int,
) : ViewModel(), LifecycleObserver {

    /**
     * Saved by savePlayerConfig on pause and reapplied when the player is rebuilt.
     */
    private var contentPosition = 0L
    private var playWhenReady = true
    /**
     * Holds the video URL and the audio URL; it stays null until setupData finds a usable video.
     */
    private var videoSource: Pair<String, String?>? = null

    /**
     * Read only once. A null list or an out-of-range position (including -1) leaves the item null,
     * so it is not downloaded, cannot be selected and has no media.
     */
    private val homeUserStoryItem = obnoNiaViewModel.childrenList.value?.getOrNull(position)
    private val _player = MutableLiveData<ExoPlayer?>()
    private val _imageUrl = MutableLiveData<String?>()

    val isDownloaded: Boolean = homeUserStoryItem?.downloaded ?: false

    private val instaChildren = homeUserStoryItem?.media

    /**
     * An empty id set gives false; otherwise the result is true when any id equals this media's
     * id.
     */
    val isSelected: LiveData<Boolean> = obnoNiaViewModel.selectedStories.map { ids ->
        val selected = ids.toList()
        if (ids.isEmpty()) false
        else
            selected.any { it == instaChildren?.getMediaId() }
    }

    val player: LiveData<ExoPlayer?>
        get() = _player
    val imageUrl: LiveData<String?>
        get() = _imageUrl

    init {
        playWhenReady = true
        checkInstaImage()
    }

    /**
     * Check if child post is image type
     */
    private fun checkInstaImage() {
        val imagePost = instaChildren as? ImagePost
        // Any non-image item yields null, which the fragment reads as "set up video".
        _imageUrl.value = imagePost?.displayUrl
    }

    /**
     * get video url
     */
    private fun getVideoUrl(instaChildren: MediaItem): Pair<String, String?>? {
        return when (instaChildren) {
            is VideoPost -> {
                val resources = instaChildren.resources

                if (resources.isNullOrEmpty()) null else {

                    // The first resource with an audio URL is preferred, otherwise the first
                    // resource. For example, [A without audio, B with audio] picks B. A null audio
                    // URL becomes "".
                    val mediaResources = resources.filter { !it.audioUrl.isNullOrEmpty() }
                    val source = if (mediaResources.isEmpty()) resources[0] else mediaResources[0]

                    Pair(source.videoUrl, source.audioUrl ?: "")
                }
            }
            else -> null
        }
    }

    /**
     * Setup exo player
     */
    private fun setupPlayer(playWhenReady: Boolean? = null) {

        // Does nothing until setupData has found a video source, so an earlier onResume has no
        // effect.
        val source = videoSource ?: return

        // The argument is used only when a new player is created; an existing player gets the
        // stored flag and position.
        if (_player.value == null) {
            val player = application.createMergedPlayer(source.first, source.second ?: "")
            player.setPlayWhenReady(playWhenReady ?: this.playWhenReady)
            player.seekTo(contentPosition)
            _player.value = player

        } else {
            _player.value?.run {
                this.setPlayWhenReady(this@HomeChildStoryDetailViewModel.playWhenReady)
                this.seekTo(contentPosition)
            }
        }
    }

    fun selectItem() {
        instaChildren?.run {
            // Wraps the media in a fresh item with both flags false, for the shared model's
            // selection handling.
            val item = HomeUserStoryItem(media = this, false, false)
            obnoNiaViewModel.selectItem(item)
        }
    }

    /**
     * Release exo player
     */
    private fun releaseExoPlayer() = _player.value?.run {
        // Clearing the value first makes the next setupPlayer build a new player.
        _player.value = null
        stop()
        release()
    }

    private fun savePlayerConfig() = _player.value?.run {
        // Must run before releaseExoPlayer in onPaused, because the release drops the player it
        // reads from.
        this@HomeChildStoryDetailViewModel.contentPosition = getContentPosition()
        this@HomeChildStoryDetailViewModel.playWhenReady = getPlayWhenReady()
    }

    override fun onCleared() {
        super.onCleared()
        releaseExoPlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPaused() {
        savePlayerConfig()
        releaseExoPlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        setupPlayer()
    }

    fun setupData() {
        // Releasing first means repeated calls rebuild the player instead of stacking players.
        releaseExoPlayer()
        instaChildren?.run {
            videoSource = getVideoUrl(this)
            if (videoSource != null) {
                setupPlayer()
            }
        }
    }
}
