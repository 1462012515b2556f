/*
 * Derives what one item of a post preview should display and owns the video player for it. The
 * shared preview view model's post data is filtered for repeats and mapped to the download at the
 * given index; from that download come an is-image flag and a file path source. The player sits in
 * a MutableLiveData: setupPlayer creates it only for a video item with a known source, and on
 * pause the position and play-when-ready flag are saved before the player is released, so the next
 * resume recreates it where it stopped.
 */
package com.garterix.instagram.downloader.screen.preview.post.child.detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.ExoPlayer;
import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.screen.preview.post.child.PostPreviewChildViewModel;

import app.download.model.Download;
import app.download.model.PostData;
import app.download.model.VideoItem;

import java.util.Collection;

import app.util2.DownloaderUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostPreviewDetailViewModel extends ViewModel implements LifecycleObserver {
    private final BaseApplication application;
    private LiveData<Download> data;
    private final int index;
    private final LiveData<Boolean> imageType;
    private final MutableLiveData<ExoPlayer> _player;
    private final LiveData<String> source;
    /**
     * Position and play-when-ready are saved on pause and applied to the next player; they start
     * at 0 and true, so a first player begins at the start and plays as soon as it is ready.
     */
    private long _contentPosition;
    private boolean _playWhenReady;
    private final PostPreviewChildViewModel previewViewModel;

    public PostPreviewDetailViewModel(BaseApplication application, PostPreviewChildViewModel previewViewModel, int index) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(previewViewModel, "previewViewModel");
        this.application = application;
        this.previewViewModel = previewViewModel;
        this.index = index;
        // Repeated emissions of an equal PostData are dropped, so the index lookup below reruns
        // only when the post data changes.
        LiveData<PostData> switchMap = Transformations.distinctUntilChanged(previewViewModel.getPostData());
        Intrinsics.checkNotNullExpressionValue(switchMap, "distinctUntilChanged(this)");
        LiveData<Download> map = Transformations.map(switchMap, (Function1)new Function() {
            @Override // androidx.arch.core.util.Function
            public final Object apply(Object obj) {
                PostData postData = (PostData)obj;
                Download download = null;
                Collection collection = postData != null?postData.downloads:null;
                // Returns the download at index when the list is non-null and non-empty, and null
                // otherwise; with three downloads and index 1 it yields the second one, while an
                // empty list yields null. Only emptiness is checked, so the index must stay below
                // the list size.
                return (collection != null && !collection.isEmpty()?0:1) == 0?(Download)postData.downloads.get(index):download;
            }
        }::apply);
        Intrinsics.checkNotNullExpressionValue(map, "crossinline transform: (\u2026p(this) { transform(it) }");
        this.data=map;
        LiveData<Download> liveData=this.data;
        // The image flag has no duplicate filter of its own, so it is re-emitted on every data
        // change.
        LiveData<Boolean> map2 = Transformations.map(liveData, (Function1)new ImageTypeMapper()::apply);
        Intrinsics.checkNotNullExpressionValue(map2, "crossinline transform: (\u2026p(this) { transform(it) }");
        this.imageType=map2;
        LiveData<Download> liveData2=this.data;
        // The source is recomputed only when the download itself changes; a null download maps to
        // an empty string in SourceMapper.
        LiveData<Download> distinctUntilChanged = Transformations.distinctUntilChanged(liveData2);
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "distinctUntilChanged(this)");
        LiveData<String> map3 = Transformations.map(distinctUntilChanged, (Function1)new SourceMapper()::apply);
        Intrinsics.checkNotNullExpressionValue(map3, "crossinline transform: (\u2026p(this) { transform(it) }");
        this.source=map3;
        MutableLiveData<ExoPlayer> _player=new MutableLiveData<ExoPlayer>();
        this._player=_player;
        this._playWhenReady=true;
    }

    private final void releaseExoPlayer() {
        MutableLiveData<ExoPlayer> liveData=this._player;
        ExoPlayer player=liveData.getValue();
        if (player == null) {
            return;
        }
        // The LiveData is cleared before the player is stopped and released, so any later read of
        // the value, such as in setupPlayer, finds no player rather than a released one; setValue
        // must run on the main thread.
        this._player.setValue(null);
        player.stop();
        player.release();
    }

    private final void savePlayerConfig() {
        MutableLiveData<ExoPlayer> liveData=this._player;
        ExoPlayer player=liveData.getValue();
        if (player == null) {
            return;
        }
        this._contentPosition=player.getContentPosition();
        this._playWhenReady=player.getPlayWhenReady();
    }

    public final LiveData<Boolean> getImageType() {
        LiveData<Boolean> liveData=this.imageType;
        return liveData;
    }

    public final LiveData<ExoPlayer> getPlayer() {
        LiveData<ExoPlayer> liveData2 = this._player;
        return liveData2;
    }

    public final LiveData<String> getSource() {
        LiveData<String> liveData=this.source;
        return liveData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        releaseExoPlayer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPaused() {
        // Saving has to come first: releaseExoPlayer sets the value to null, after which
        // savePlayerConfig would find no player and keep the old position.
        savePlayerConfig();
        releaseExoPlayer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // Resume recreates the player from the saved position and flag, since onPaused has already
        // released the previous one.
        setupPlayer();
    }

    public final void setupPlayer() {
        // Any existing player is released first, so the value read below is null and a video item
        // gets a newly created player.
        releaseExoPlayer();
        String source=this.source.getValue();
        // Without an observed source or a current download there is nothing to play, so the method
        // returns with no player set.
        if (source == null) {
            return;
        }
        Download download=this.data.getValue();
        if (download == null) {
            return;
        }
        if (this._player.getValue() == null) {
            // Only video items get a player
            if (download instanceof VideoItem) {
                ExoPlayer player=DownloaderUtils.createMergedPlayer(this.application, source, "");
                // The new player gets the saved play-when-ready flag and position before it is
                // published, so observers never receive it in its default state.
                player.setPlayWhenReady(this._playWhenReady);
                player.seekTo(this._contentPosition);
                this._player.setValue(player);
            }
        } else {
            ExoPlayer player=this._player.getValue();
            if (player != null) {
                player.setPlayWhenReady(this._playWhenReady);
                player.seekTo(this._contentPosition);
            }
        }
    }
}
