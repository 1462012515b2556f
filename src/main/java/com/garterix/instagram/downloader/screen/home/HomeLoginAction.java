package com.garterix.instagram.downloader.screen.home;

// Bound reference to HomeFragment.onLoginClicked.
public final class HomeLoginAction extends bb.j_2 implements ab.a_2 {
    public HomeLoginAction(Object obj) {
        // Arity 0; obj must be a HomeFragment or invoke throws ClassCastException.
        super(0, obj, HomeFragment.class, "onLoginClicked", "onLoginClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onLoginClicked();
        return qa.j_2.a;
    }
}
