/*
 * Packages VideoFragment.onRepairListener as a bound Kotlin Function1 so the repost action can be
 * passed around as a value. invoke casts its argument to DownloadVideoItem, rejects null, calls
 * the method on the receiver cast to VideoFragment and returns Unit.
 */
package com.garterix.instagram.downloader.screen.download.video;

import kotlin.Unit;

import app.download2.DownloadVideoItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnRepairListenerReference extends FunctionReferenceImpl implements Function1 {
    public OnRepairListenerReference(Object receiver) {
        super(1, receiver, VideoFragment.class, "onRepairListener", "onRepairListener(Lcom/garterix/instagram/downloader/screen/download/data/DownloadVideoItem;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        DownloadVideoItem p02 = (DownloadVideoItem)p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        ((VideoFragment) receiver).onRepairListener(p02);
        return Unit.INSTANCE;

    }
}
