package com.garterix.instagram.downloader.service.livewallpaper;

import com.google.android.exoplayer2.i0_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.j0_2;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.x_2;
import com.google.android.exoplayer2.y_2;

import fa.Renderer;

import java.util.List;

import n4.j_2;

import r4.r_2;

import z2.g0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Engine listener whose only active callback is the video-size change; every other callback hands
 * itself and its arguments to g0_2.
 */
public final class PlayerListener implements y_2.d_2 {
    public final GLWallpaperService.GLEngine service;

    public PlayerListener(GLWallpaperService.GLEngine renderer) {
        this.service = renderer;
    }

    @Override
    public void h(final r_2 videoSize) {
        // Forwards the three size values to the renderer. Size events that arrive while the engine
        // has no renderer are dropped.
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        Renderer renderer = service.renderer;
        if (renderer != null) {
            renderer.onVideoSizeChanged(videoSize.a, videoSize.b, videoSize.c);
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
    public void D(j0_2 info) {
        g0_2.C(this, info);
    }

    @Override
    public void E(boolean flag) {
        g0_2.f(this, flag);
    }

    @Override
    public void G(w_2 error) {
        g0_2.p(this, error);
    }

    @Override
    public void H(y_2.b_2 commands) {
        g0_2.a(this, commands);
    }

    @Override
    public void I(i0_2 timeline, int i) {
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
    public void O(i_2 info) {
        g0_2.c(this, info);
    }

    @Override
    public void Q(com.google.android.exoplayer2.r_2 mediaMetadata) {
        g0_2.j(this, mediaMetadata);
    }

    @Override
    public void R(boolean flag) {
        g0_2.x(this, flag);
    }

    @Override
    public void T(y_2 player, y_2.c_2 events) {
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
    public void Z(q_2 mediaItem, int i) {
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
    public void g(q3.a_2 metadata) {
        g0_2.k(this, metadata);
    }

    @Override
    public void h0(int i, int i2) {
        g0_2.z(this, i, i2);
    }

    @Override
    public void i0(x_2 parameters) {
        g0_2.m(this, parameters);
    }

    @Override
    public void j0(z3.i0_2 groups, j_2 selections) {
        g0_2.B(this, groups, selections);
    }

    @Override
    public void l0(w_2 error) {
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
    public void y(y_2.e_2 oldPosition, y_2.e_2 newPosition, int i) {
        g0_2.t(this, oldPosition, newPosition, i);
    }

    @Override
    public void z(int i) {
        g0_2.o(this, i);
    }
}
