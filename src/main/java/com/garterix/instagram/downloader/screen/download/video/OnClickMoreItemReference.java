/*
 * Binds VideoFragment.onClickMoreItem to one fragment as a Kotlin Function1 for use as a callback.
 * On invoke the argument is cast to DownloadVideoItem and checked for null, the receiver is cast
 * to VideoFragment, and Unit is returned after the call.
 */
package com.garterix.instagram.downloader.screen.download.video;

import kotlin.Unit;

import app.download2.DownloadVideoItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnClickMoreItemReference extends FunctionReferenceImpl implements Function1 {
    public OnClickMoreItemReference(Object receiver) {
        super(1, receiver, VideoFragment.class, "onClickMoreItem", "onClickMoreItem(Lcom/garterix/instagram/downloader/screen/download/data/DownloadVideoItem;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        DownloadVideoItem p02 = (DownloadVideoItem)p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        ((VideoFragment) receiver).onClickMoreItem(p02);
        return Unit.INSTANCE;

    }
}
