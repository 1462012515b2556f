/*
 * Wraps PostFragment.onSelectItem as a one-argument Kotlin function bound to a fragment, letting
 * the post adapter's listener report an item tapped while selecting.
 */
package com.garterix.instagram.downloader.screen.download.post;

import app.download2.DownloadPostItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectItemFunction extends FunctionReferenceImpl implements Function1 {
    public SelectItemFunction(Object fragment) {
        super(1, fragment, PostFragment.class, "onSelectItem", "onSelectItem(Lcom/garterix/instagram/downloader/screen/download/data/DownloadPostItem;)V", 0);
    }

    /**
     * The receiver and argument are cast, so a non-PostFragment receiver fails here with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object item) {
        ((PostFragment) this.receiver).onSelectItem((DownloadPostItem) item);
        return Unit.INSTANCE;
    }
}
