package com.garterix.instagram.downloader.screen.home;

// Bound reference to HomeFragment.onDownloadClicked.
public final class HomeDownloadAction extends bb.j_2 implements ab.a_2 {
    public HomeDownloadAction(Object obj) {
        // Arity 0; obj must be a HomeFragment or invoke throws ClassCastException.
        super(0, obj, HomeFragment.class, "onDownloadClicked", "onDownloadClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onDownloadClicked();
        return qa.j_2.a;
    }
}
