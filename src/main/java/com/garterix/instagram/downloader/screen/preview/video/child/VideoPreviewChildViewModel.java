/*
 * Holds the state of one video page. It derives the page's VideoItem from the parent
 * VideoPreviewViewModel's list by index, maps that item to avatar and name strings, and owns one
 * ExoPlayer exposed as LiveData. As a lifecycle observer it saves the position and play flag and
 * then releases the player on pause, and it rebuilds the player from those values on resume.
 * onCleared releases the player when the view model is discarded.
 */
package com.garterix.instagram.downloader.screen.preview.video.child;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.screen.preview.video.VideoPreviewViewModel;

import app.download.model.VideoItem;

import java.util.List;

import app.util2.DownloaderUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class VideoPreviewChildViewModel extends ViewModel implements LifecycleObserver {

    private final BaseApplication application;

    private final LiveData<String> avatar;
    /**
     * Playback position in milliseconds kept across pauses; it is 0 for a page that has not been
     * paused yet.
     */
    private long contentPosition;

    private final int index;

    private final LiveData<String> name;

    private final LiveData<VideoItem> _video;

    private final MutableLiveData<SimpleExoPlayer> _player;

    /**
     * Starts true so the first player plays as soon as it is ready; later copied from the player
     * on pause.
     */
    private boolean playWhenReady;

    private final VideoPreviewViewModel videoPreviewViewModel;

    public VideoPreviewChildViewModel(BaseApplication application, VideoPreviewViewModel videoPreviewViewModel, int index) {
        this.application = application;
        this.videoPreviewViewModel = videoPreviewViewModel;
        this.index = index;
        // distinctUntilChanged drops re-posts of an equal list, so _video, avatar and name do not
        // re-emit for them.
        LiveData videos = Transformations.distinctUntilChanged(videoPreviewViewModel.getVideos());
        _video = Transformations.map(videos, new Function() {
            @Override
            public final Object apply(Object o) {
                List list = (List) o;
                // getOrNull yields null instead of throwing when the index is past the end, e.g.
                // index 3 in a list of 2 items.
                return (VideoItem) CollectionsKt.getOrNull(list, VideoPreviewChildViewModel.this.index);
            }
        }::apply);
        avatar = Transformations.map(_video, (Function1) new VideoPreviewChildViewModel$special$$inlined$map$2<>()::apply);
        name = Transformations.map(_video, (Function1) new VideoPreviewChildViewModel$special$$inlined$map$3<>()::apply);
        _player = new MutableLiveData<>();
        playWhenReady = true;
    }

    private final void releaseExoPlayer() {
        SimpleExoPlayer player = this._player.getValue();
        if (player != null) {
            // Cleared before stopping, so observers receive null and bindPlayerData leaves the
            // view alone; setValue has to run on the main thread.
            this._player.setValue(null);
            player.stop();
            player.release();
        }
    }

    private final void savePlayerConfig() {
        SimpleExoPlayer player = this._player.getValue();
        if (player != null) {
            // Must run before releaseExoPlayer, which clears _player; onPaused keeps that order.
            this.contentPosition = player.getCurrentPosition();
            this.playWhenReady = player.getPlayWhenReady();
        }
    }

    public final LiveData<String> getAvatar() {
        return this.avatar;
    }

    public final String getPath() {
        VideoItem value = this._video.getValue();
        if (value != null) {
            String path = value.path;
            if (path != null) {
                return path;
            }
        }
        // The empty string stands for no item or no path; share checks for it.
        return "";
    }

    public final LiveData<String> getName() {
        return this.name;
    }

    public final LiveData<SimpleExoPlayer> getPlayer() {
        return this._player;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.releaseExoPlayer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPaused() {
        this.savePlayerConfig();
        this.releaseExoPlayer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        this.setupPlayer();
    }

    public final void setupPlayer() {
        // Releasing first clears _player, so a fresh player is built at the saved position with
        // the saved play flag.
        this.releaseExoPlayer();
        VideoItem videoItem = this._video.getValue();
        // _video gets a value only while avatar or name has an active observer; until the item
        // arrives, no player is created.
        if (videoItem != null) {
            if (this._player.getValue() == null) {
                SimpleExoPlayer player = DownloaderUtils.createMergedPlayer(this.application, videoItem.path, "");
                player.setPlayWhenReady(this.playWhenReady);
                // On a page that has not been paused, contentPosition is 0, so playback starts at
                // the beginning.
                player.seekTo(this.contentPosition);
                this._player.setValue(player);
            } else {
                SimpleExoPlayer player = this._player.getValue();
                if (player != null) {
                    player.setPlayWhenReady(this.playWhenReady);
                    player.seekTo(this.contentPosition);
                }
            }
        }
    }
}
