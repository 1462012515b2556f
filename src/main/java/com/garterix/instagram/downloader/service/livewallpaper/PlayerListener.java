/*
 * Forwards video size changes from the media player to the wallpaper engine's renderer, so the
 * renderer can use the decoded frame's width and height and any rotation the player left
 * unapplied.
 */
package com.garterix.instagram.downloader.service.livewallpaper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import com.garterix.instagram.downloader.service.livewallpaper.Renderer;

import com.google.android.exoplayer2.video.VideoSize;

import kotlin.jvm.internal.Intrinsics;

/**
 * Engine listener whose only active callback is the video-size change; every other callback
 * keeps Player.Listener's empty default.
 */
public final class PlayerListener implements Player.Listener {
    /**
     * Engine whose renderer is looked up again on each callback instead of being cached here.
     */
    public final GLWallpaperService.GLEngine service;

    public PlayerListener(GLWallpaperService.GLEngine renderer) {
        this.service = renderer;
    }

    @Override
    public void onVideoSizeChanged(final VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        // A null renderer drops the event, and the event is not kept to be delivered later.
        Renderer renderer = service.getRenderer();
        if (renderer != null) {
            renderer.onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees);
        }
    }
}
