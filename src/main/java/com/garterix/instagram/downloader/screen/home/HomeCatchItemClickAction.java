/*
 * Adapts a HomeFragment into a one-argument Kotlin function. invoke casts the bound receiver to
 * HomeFragment and its argument to HomeViewItem.CatchItem, so any other argument type throws
 * ClassCastException, then calls onCatchItemClicked and returns Unit.
 */
package com.garterix.instagram.downloader.screen.home;

import com.garterix.instagram.downloader.screen.home.data.HomeViewItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to HomeFragment.onCatchItemClicked.
public final class HomeCatchItemClickAction extends FunctionReferenceImpl implements Function1 {
    public HomeCatchItemClickAction(Object obj) {
        super(1, obj, HomeFragment.class, "onCatchItemClicked", "onCatchItemClicked(Lcom/garterix/instagram/downloader/screen/home/data/HomeViewItem$CatchItem;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((HomeFragment) this.receiver).onCatchItemClicked((HomeViewItem.CatchItem) obj);
        return Unit.INSTANCE;
    }
}
