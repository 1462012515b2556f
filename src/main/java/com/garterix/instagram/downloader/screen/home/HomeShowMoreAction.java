package com.garterix.instagram.downloader.screen.home;

import homedata.HomeViewItem;

// Bound reference to HomeFragment.onShowMoreClicked.
public final class HomeShowMoreAction extends bb.j_2 implements ab.l_2 {
    public HomeShowMoreAction(Object obj) {
        // Arity 1; obj must be a HomeFragment, and the argument a CatchItem.
        super(1, obj, HomeFragment.class, "onShowMoreClicked", "onShowMoreClicked(Lcom/garterix/instagram/downloader/screen/home/data/HomeViewItem$CatchItem;)V", 0);
    }

    /**
     * Both casts happen on each call, so wrong types fail here.
     */
    @Override
    public Object invoke(Object obj) {
        ((HomeFragment) this.receiver).onShowMoreClicked((HomeViewItem.CatchItem) obj);
        return qa.j_2.a;
    }
}
