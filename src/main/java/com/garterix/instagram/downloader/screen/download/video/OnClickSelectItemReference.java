/*
 * Turns VideoFragment.onClickSelectItem into a Function1 bound to a given fragment so an adapter
 * can report selection taps. invoke casts the argument to DownloadVideoItem, fails on null,
 * forwards it to the fragment's method and returns Unit.
 */
package com.garterix.instagram.downloader.screen.download.video;

import kotlin.Unit;

import app.download2.DownloadVideoItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnClickSelectItemReference extends FunctionReferenceImpl implements Function1 {
    public OnClickSelectItemReference(Object receiver) {
        super(1, receiver, VideoFragment.class, "onClickSelectItem", "onClickSelectItem(Lcom/garterix/instagram/downloader/screen/download/data/DownloadVideoItem;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        DownloadVideoItem p02 = (DownloadVideoItem)p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        ((VideoFragment) receiver).onClickSelectItem(p02);
        return Unit.INSTANCE;

    }
}
