package com.garterix.instagram.downloader.screen.home;

// Bound reference to HomeFragment.onGotIt.
public final class HomeGotItAction extends bb.j_2 implements ab.a_2 {
    public HomeGotItAction(Object obj) {
        // Arity 0; the receiver is cast to HomeFragment on each call.
        super(0, obj, HomeFragment.class, "onGotIt", "onGotIt()V", 0);
    }

    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onGotIt();
        return qa.j_2.a;
    }
}
