package com.garterix.instagram.downloader.screen.home;

// Bound reference to HomeFragment.onGotoUserClicked.
public final class HomeGotoUserAction extends bb.j_2 implements ab.a_2 {
    public HomeGotoUserAction(Object obj) {
        // Arity 0; obj must be a HomeFragment or invoke throws ClassCastException.
        super(0, obj, HomeFragment.class, "onGotoUserClicked", "onGotoUserClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onGotoUserClicked();
        return qa.j_2.a;
    }
}
