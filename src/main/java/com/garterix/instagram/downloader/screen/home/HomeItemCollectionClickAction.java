package com.garterix.instagram.downloader.screen.home;

import homedata.HomeCollectionItem;

// Bound reference to HomeFragment.onItemCollectionClicked.
public final class HomeItemCollectionClickAction extends bb.j_2 implements ab.l_2 {
    public HomeItemCollectionClickAction(Object obj) {
        // Receiver obj must be a HomeFragment; arity 1 means invoke takes one HomeCollectionItem
        // argument.
        super(1, obj, HomeFragment.class, "onItemCollectionClicked", "onItemCollectionClicked(Lcom/garterix/instagram/downloader/screen/home/data/HomeCollectionItem;)V", 0);
    }

    /**
     * Any receiver or argument of the wrong type throws ClassCastException here, at call time.
     */
    @Override
    public Object invoke(Object obj) {
        ((HomeFragment) this.receiver).onItemCollectionClicked((HomeCollectionItem) obj);
        return qa.j_2.a;
    }
}
