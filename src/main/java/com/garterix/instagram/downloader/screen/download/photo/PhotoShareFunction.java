/*
 * Adapts a PhotoFragment into a one-argument Kotlin function: invoke casts its argument to
 * DownloadPhotoItem, passes it to the fragment's oShareListener and returns Unit.
 */
package com.garterix.instagram.downloader.screen.download.photo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.download2.DownloadPhotoItem;
import kotlin.Unit;

// Function reference to PhotoFragment.oShareListener
public final class PhotoShareFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object item) {
        ((PhotoFragment) receiver).oShareListener((DownloadPhotoItem) item);
        return Unit.INSTANCE;
    }

    public PhotoShareFunction(Object fragment) {
        // The arity, owner class, name and JVM signature describe the referenced method to Kotlin;
        // invoke itself reads only the receiver.
        super(1, fragment, PhotoFragment.class, "oShareListener",
                "oShareListener(Lcom/garterix/instagram/downloader/screen/download/data/DownloadPhotoItem;)V", 0);
    }
}
