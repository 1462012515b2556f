/*
 * Adapts a HomeFragment into a one-argument Kotlin function. invoke casts the bound receiver to
 * HomeFragment and its argument to HomeCollectionItem, so any other argument type throws
 * ClassCastException, then calls onItemCollectionClicked and returns Unit.
 */
package com.garterix.instagram.downloader.screen.home;

import com.garterix.instagram.downloader.screen.home.data.HomeCollectionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to HomeFragment.onItemCollectionClicked.
public final class HomeItemCollectionClickAction extends FunctionReferenceImpl implements Function1 {
    public HomeItemCollectionClickAction(Object obj) {
        super(1, obj, HomeFragment.class, "onItemCollectionClicked", "onItemCollectionClicked(Lcom/garterix/instagram/downloader/screen/home/data/HomeCollectionItem;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((HomeFragment) this.receiver).onItemCollectionClicked((HomeCollectionItem) obj);
        return Unit.INSTANCE;
    }
}
