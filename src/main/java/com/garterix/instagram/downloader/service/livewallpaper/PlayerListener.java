package com.garterix.instagram.downloader.service.livewallpaper;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import com.garterix.instagram.downloader.service.livewallpaper.Renderer;

import java.util.List;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.video.VideoSize;

import z2.g0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Engine listener whose only active callback is the video-size change; every other callback hands
 * itself and its arguments to g0_2.
 */
public final class PlayerListener implements Player.Listener {
    public final GLWallpaperService.GLEngine service;

    public PlayerListener(GLWallpaperService.GLEngine renderer) {
        this.service = renderer;
    }

    @Override
    public void onVideoSizeChanged(final VideoSize videoSize) {
        // Forwards the three size values to the renderer. Size events that arrive while the engine
        // has no renderer are dropped.
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        Renderer renderer = service.getRenderer();
        if (renderer != null) {
            renderer.onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees);
        }
    }

    @Override
    public void B(boolean flag) {
        g0_2.h(this, flag);
    }

    @Override
    public void C(int i) {
        g0_2.s(this, i);
    }

    @Override
    public void D(TracksInfo info) {
        g0_2.C(this, info);
    }

    @Override
    public void E(boolean flag) {
        g0_2.f(this, flag);
    }

    @Override
    public void G(PlaybackException error) {
        g0_2.p(this, error);
    }

    @Override
    public void H(Player.Commands commands) {
        g0_2.a(this, commands);
    }

    @Override
    public void I(Timeline timeline, int i) {
        g0_2.A(this, timeline, i);
    }

    @Override
    public void J(float f) {
        g0_2.E(this, f);
    }

    @Override
    public void M(int i) {
        g0_2.n(this, i);
    }

    @Override
    public void O(DeviceInfo info) {
        g0_2.c(this, info);
    }

    @Override
    public void Q(com.google.android.exoplayer2.MediaMetadata mediaMetadata) {
        g0_2.j(this, mediaMetadata);
    }

    @Override
    public void R(boolean flag) {
        g0_2.x(this, flag);
    }

    @Override
    public void T(Player player, Player.Events events) {
        g0_2.e(this, player, events);
    }

    @Override
    public void W(int i, boolean flag) {
        g0_2.d(this, i, flag);
    }

    @Override
    public void X(boolean playWhenReady, int playbackState) {
        g0_2.r(this, playWhenReady, playbackState);
    }

    @Override
    public void Y(int i) {
        g0_2.v(this, i);
    }

    @Override
    public void Z(MediaItem mediaItem, int i) {
        g0_2.i(this, mediaItem, i);
    }

    @Override
    public void e() {
        g0_2.w(this);
    }

    @Override
    public void e0(boolean playWhenReady, int playbackState) {
        g0_2.l(this, playWhenReady, playbackState);
    }

    @Override
    public void g(com.google.android.exoplayer2.metadata.Metadata metadata) {
        g0_2.k(this, metadata);
    }

    @Override
    public void h0(int i, int i2) {
        g0_2.z(this, i, i2);
    }

    @Override
    public void i0(PlaybackParameters parameters) {
        g0_2.m(this, parameters);
    }

    @Override
    public void j0(com.google.android.exoplayer2.source.TrackGroupArray groups, TrackSelectionArray selections) {
        g0_2.B(this, groups, selections);
    }

    @Override
    public void l0(PlaybackException error) {
        g0_2.q(this, error);
    }

    @Override
    public void m0(boolean flag) {
        g0_2.g(this, flag);
    }

    @Override
    public void o() {
        g0_2.u(this);
    }

    @Override
    public void p(boolean flag) {
        g0_2.y(this, flag);
    }

    @Override
    public void r(List list) {
        g0_2.b(this, list);
    }

    @Override
    public void y(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
        g0_2.t(this, oldPosition, newPosition, i);
    }

    @Override
    public void z(int i) {
        g0_2.o(this, i);
    }
}
