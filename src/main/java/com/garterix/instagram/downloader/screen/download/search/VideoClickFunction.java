/*
 * Wraps SearchFragment.onVideoClicked as a one-argument Kotlin function bound to a given fragment,
 * so video clicks can be passed around as a plain Function1.
 */
package com.garterix.instagram.downloader.screen.download.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.download.model.VideoItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class VideoClickFunction extends FunctionReferenceImpl implements Function1 {
    public VideoClickFunction(Object p0) {
        super(1, p0, SearchFragment.class, "onVideoClicked", "onVideoClicked(Lcom/garterix/instagram/downloader/data/VideoItem;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument other than a VideoItem throws ClassCastException, and null fails the
        // not-null check before the fragment is called.
        VideoItem p0 = (VideoItem) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SearchFragment) this.receiver).onVideoClicked(p0);
        return Unit.INSTANCE;
    }
}
