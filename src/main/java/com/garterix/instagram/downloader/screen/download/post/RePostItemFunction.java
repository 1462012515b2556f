/*
 * Wraps PostFragment.onClickRePostItem as a one-argument Kotlin function bound to a fragment, so
 * the post adapter's listener can pass it the item to repost.
 */
package com.garterix.instagram.downloader.screen.download.post;

import app.download2.DownloadPostItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RePostItemFunction extends FunctionReferenceImpl implements Function1 {
    public RePostItemFunction(Object fragment) {
        super(1, fragment, PostFragment.class, "onClickRePostItem", "onClickRePostItem(Lcom/garterix/instagram/downloader/screen/download/data/DownloadPostItem;)V", 0);
    }

    /**
     * The receiver and argument are cast, so a non-PostFragment receiver fails here with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object item) {
        ((PostFragment) this.receiver).onClickRePostItem((DownloadPostItem) item);
        return Unit.INSTANCE;
    }
}
