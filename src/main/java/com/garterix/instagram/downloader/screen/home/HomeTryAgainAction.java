package com.garterix.instagram.downloader.screen.home;

// Bound reference to HomeFragment.onTryAgain.
public final class HomeTryAgainAction extends bb.j_2 implements ab.a_2 {
    public HomeTryAgainAction(Object obj) {
        // Arity 0; obj must be a HomeFragment or invoke throws ClassCastException.
        super(0, obj, HomeFragment.class, "onTryAgain", "onTryAgain()V", 0);
    }

    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onTryAgain();
        return qa.j_2.a;
    }
}
