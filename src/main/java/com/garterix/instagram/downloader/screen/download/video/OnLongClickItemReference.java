/*
 * Exposes VideoFragment.onLongClickItem as a Kotlin Function1 bound to one fragment, used as the
 * long-press callback. invoke casts the argument to DownloadVideoItem, rejects null, casts the
 * stored receiver to VideoFragment, calls the method and returns Unit.
 */
package com.garterix.instagram.downloader.screen.download.video;

import kotlin.Unit;

import app.download2.DownloadVideoItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnLongClickItemReference extends FunctionReferenceImpl implements Function1 {
    public OnLongClickItemReference(Object receiver) {
        super(1, receiver, VideoFragment.class, "onLongClickItem", "onLongClickItem(Lcom/garterix/instagram/downloader/screen/download/data/DownloadVideoItem;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        DownloadVideoItem p02 = (DownloadVideoItem)p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        ((VideoFragment) receiver).onLongClickItem(p02);
        return Unit.INSTANCE;

    }
}
