/*
 * Presents VideoFragment.oShareListener as a Function1 bound to one fragment for the share action.
 * invoke casts the argument to DownloadVideoItem, rejects null, calls the method on the receiver
 * cast to VideoFragment and returns Unit; a receiver of another type throws ClassCastException.
 */
package com.garterix.instagram.downloader.screen.download.video;

import kotlin.Unit;

import app.download2.DownloadVideoItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnShareListenerReference extends FunctionReferenceImpl implements Function1 {
    public OnShareListenerReference(Object receiver) {
        super(1, receiver, VideoFragment.class, "oShareListener", "oShareListener(Lcom/garterix/instagram/downloader/screen/download/data/DownloadVideoItem;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        DownloadVideoItem p02 = (DownloadVideoItem)p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        ((VideoFragment) receiver).oShareListener(p02);
        return Unit.INSTANCE;

    }
}
