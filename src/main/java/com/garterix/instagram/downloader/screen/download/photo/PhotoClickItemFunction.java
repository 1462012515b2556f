/*
 * Kotlin function object bound to a PhotoFragment that forwards a tapped DownloadPhotoItem to its
 * onClickItem and returns Unit; PhotoFragment passes it into its PhotoListener.
 */
package com.garterix.instagram.downloader.screen.download.photo;

import kotlin.jvm.functions.Function1;

import app.download2.DownloadPhotoItem;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoClickItemFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        DownloadPhotoItem item = (DownloadPhotoItem) o;
        Intrinsics.checkNotNullParameter(item, "p0");
        ((PhotoFragment) receiver).onClickItem(item);
        return Unit.INSTANCE;
    }

    public PhotoClickItemFunction(Object receiver) {
        // Passes arity 1, the bound receiver, the owning class, and the target's name and
        // signature, with flags 0.
        super(1, receiver, PhotoFragment.class, "onClickItem", "onClickItem(Lcom/garterix/instagram/downloader/screen/download/data/DownloadPhotoItem;)V", 0);
    }
}
