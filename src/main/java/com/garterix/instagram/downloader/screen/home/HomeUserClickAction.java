package com.garterix.instagram.downloader.screen.home;

import users.UserData;

// Bound reference to HomeFragment.onUserClicked.
public final class HomeUserClickAction extends bb.j_2 implements ab.l_2 {
    public HomeUserClickAction(Object obj) {
        // Arity 1; obj must be a HomeFragment.
        super(1, obj, HomeFragment.class, "onUserClicked", "onUserClicked(Lcom/garterix/instagram/downloader/data/UserData;)V", 0);
    }

    /**
     * The argument is cast to UserData, so any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        ((HomeFragment) this.receiver).onUserClicked((UserData) obj);
        return qa.j_2.a;
    }
}
