/*
 * Bound function reference that forwards a tapped HomeUserStoryItem from the adapter's listener to
 * clickSelectItem on the dialog given at construction.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.garterix.instagram.downloader.screen.home.dialog.story.data.HomeUserStoryItem;

public final class SelectItemFunction extends FunctionReferenceImpl implements Function1 {
    public SelectItemFunction(Object obj) {
        super(1, obj, ObnoNiaDialog.class, "clickSelectItem", "clickSelectItem(Lcom/garterix/instagram/downloader/screen/home/dialog/story/data/HomeUserStoryItem;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is untyped, so anything other than a HomeUserStoryItem throws
        // ClassCastException here.
        HomeUserStoryItem homeUserStoryItem = (HomeUserStoryItem) obj;
        ((ObnoNiaDialog) receiver).clickSelectItem(homeUserStoryItem);
        return Unit.INSTANCE;
    }
}
