/*
 * Adapts a HomeFragment into a one-argument Kotlin function. invoke casts the bound receiver to
 * HomeFragment and its argument to HomeViewItem.CatchItem, so a wrong type throws
 * ClassCastException, then calls onShowMoreClicked and returns Unit.
 */
package com.garterix.instagram.downloader.screen.home;

import com.garterix.instagram.downloader.screen.home.data.HomeViewItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to HomeFragment.onShowMoreClicked.
public final class HomeShowMoreAction extends FunctionReferenceImpl implements Function1 {
    public HomeShowMoreAction(Object obj) {
        super(1, obj, HomeFragment.class, "onShowMoreClicked", "onShowMoreClicked(Lcom/garterix/instagram/downloader/screen/home/data/HomeViewItem$CatchItem;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((HomeFragment) this.receiver).onShowMoreClicked((HomeViewItem.CatchItem) obj);
        return Unit.INSTANCE;
    }
}
