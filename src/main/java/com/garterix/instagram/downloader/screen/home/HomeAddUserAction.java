package com.garterix.instagram.downloader.screen.home;

// Bound reference to HomeFragment.onAddUserClicked.
public final class HomeAddUserAction extends bb.j_2 implements ab.a_2 {
    public HomeAddUserAction(Object obj) {
        // Arity 0; obj must be a HomeFragment or invoke throws ClassCastException.
        super(0, obj, HomeFragment.class, "onAddUserClicked", "onAddUserClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onAddUserClicked();
        return qa.j_2.a;
    }
}
