/*
 * Wraps PostFragment.onClickMoreItem as a one-argument Kotlin function bound to a fragment,
 * letting the post adapter's listener report a press on an item's more control.
 */
package com.garterix.instagram.downloader.screen.download.post;

import app.download2.DownloadPostItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MoreItemFunction extends FunctionReferenceImpl implements Function1 {
    public MoreItemFunction(Object fragment) {
        super(1, fragment, PostFragment.class, "onClickMoreItem", "onClickMoreItem(Lcom/garterix/instagram/downloader/screen/download/data/DownloadPostItem;)V", 0);
    }

    /**
     * The receiver and argument are cast, so a non-PostFragment receiver fails here with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object item) {
        ((PostFragment) this.receiver).onClickMoreItem((DownloadPostItem) item);
        return Unit.INSTANCE;
    }
}
