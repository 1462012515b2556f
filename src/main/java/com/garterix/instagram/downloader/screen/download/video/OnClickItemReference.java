/*
 * Wraps VideoFragment.onClickItem as a one-argument Kotlin function bound to a given fragment, so
 * it can be passed as a click callback. invoke casts its argument to DownloadVideoItem and the
 * receiver to VideoFragment, rejects a null item, calls the method and returns Unit.
 */
package com.garterix.instagram.downloader.screen.download.video;

import kotlin.Unit;

import app.download2.DownloadVideoItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnClickItemReference extends FunctionReferenceImpl implements Function1 {
    public OnClickItemReference(Object receiver) {
        super(1, receiver, VideoFragment.class, "onClickItem", "onClickItem(Lcom/garterix/instagram/downloader/screen/download/data/DownloadVideoItem;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        DownloadVideoItem p02 = (DownloadVideoItem)p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        ((VideoFragment) receiver).onClickItem(p02);
        return Unit.INSTANCE;

    }
}
