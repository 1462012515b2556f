/*
 * Holds one child media item of a collection detail and, for videos, owns the ExoPlayer that plays
 * it. The item is read once from the parent view model by index and mapped into a type flag and a
 * pair of source URLs. As a lifecycle observer it keeps a player alive only from resume to pause:
 * pause saves the position and play flag and then releases, resume rebuilds from the saved values,
 * and onCleared releases whatever is left.
 */
package com.garterix.instagram.downloader.screen.collection.detail.child

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.google.android.exoplayer2.ExoPlayer
import com.garterix.instagram.downloader.BaseApplication
import com.garterix.instagram.downloader.screen.collection.detail.CollectionDetailViewModel

import app.util2.createMergedPlayer

import app.insta.model.ImagePost
import app.insta.model.MediaItem
import app.insta.model.VideoPost

class CollectionChildDetailViewModel(
    private val app: BaseApplication,
    private val detailViewModel: CollectionDetailViewModel,
    private val index: Int
) : ViewModel(), LifecycleObserver {

    private var data: MutableLiveData<MediaItem> =
        MutableLiveData<MediaItem>(detailViewModel.getInstaChildren(index))

    /**
     * True only for ImagePost; a VideoPost or any other MediaItem gives false.
     */
    val typeImage: LiveData<Boolean> = data.map { it is ImagePost }

    // first: video (or image) url, second: separate audio url or empty
    val source: LiveData<Pair<String, String>> = data.map {
        // Any MediaItem that is neither an image nor a video yields two empty strings.
        when (it) {
            is ImagePost -> {
                Pair(it.displayUrl, "")
            }
            is VideoPost -> {
                getVideoSource(video = it)
            }
            else -> {
                Pair("", "")
            }
        }
    }

    private val _player = MutableLiveData<ExoPlayer?>()

    /**
     * Read-only view of _player; it is null whenever no player is live, such as after a pause or
     * before the first resume.
     */
    val player get() = _player as LiveData<ExoPlayer?>
    /**
     * Position and play flag carried across a release so that the next setupPlayer can restore
     * them.
     */
    private var contentPosition: Long = 0
    private var playWhenReady = false

    /**
     * Prefers the first entry of resources: for example resources[0] with a null audioUrl gives
     * (its videoUrl, ""). With no resources it falls back to the post's own videoUrl and no audio.
     */
    private fun getVideoSource(video: VideoPost): Pair<String, String> {
        val videoSource: String
        val audioSource: String
        if (video.resources.isNotEmpty()) {
            videoSource = video.resources[0].videoUrl
            audioSource = video.resources[0].audioUrl ?: ""
        } else {
            videoSource = video.videoUrl
            audioSource = ""
        }
        return Pair(videoSource, audioSource)
    }

    /**
     * Does nothing until source has a value; b, when given, overrides the saved play flag only for
     * a newly created player.
     */
    private fun setupPlayer(b: Boolean? = null) {
        val source = source.value ?: return
        if (player.value == null) {
            val (video, audio) = source
            val player = app.createMergedPlayer(video, audio)
            player.setPlayWhenReady(b ?: playWhenReady)
            player.seekTo(contentPosition)
            _player.value = player
        } else {
            player.value?.let {
                it.setPlayWhenReady(playWhenReady)
                it.seekTo(contentPosition)
            }
        }
    }

    private fun releaseExoPlayer() {
        // Returns early, so a second release, or a release before any setup, does nothing.
        this.player.value ?: return
        val player = _player.value
        // The LiveData is cleared before stop and release, so observers drop the instance before
        // it is shut down.
        _player.value = null
        player?.stop()
        player?.release()
    }

    /**
     * Must run before releaseExoPlayer, because release nulls the player and the values could no
     * longer be read.
     */
    private fun savePlayerConfig() {
        val p = player.value ?: return
        contentPosition = p.getContentPosition()
        playWhenReady = p.getPlayWhenReady()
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

    /**
     * For example, a player at 5000 ms is saved, the flag is then replaced by the argument, and
     * the rebuilt player seeks back to 5000 ms.
     */
    fun setPlayReady(playWhenReady: Boolean) {
        savePlayerConfig()
        this.playWhenReady = playWhenReady
        // The player is rebuilt so the new flag goes through the creation path. It starts at the
        // current position of the live player, if any.
        releaseExoPlayer()
        setupPlayer()
    }
}
