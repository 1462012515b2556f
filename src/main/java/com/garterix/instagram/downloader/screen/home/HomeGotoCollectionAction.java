package com.garterix.instagram.downloader.screen.home;

// Bound reference to HomeFragment.onGotoCollectionClicked.
public final class HomeGotoCollectionAction extends bb.j_2 implements ab.a_2 {
    public HomeGotoCollectionAction(Object obj) {
        // Arity 0 with obj as receiver; obj must be a HomeFragment.
        super(0, obj, HomeFragment.class, "onGotoCollectionClicked", "onGotoCollectionClicked()V", 0);
    }

    /**
     * The receiver is cast on each call, not at construction.
     */
    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onGotoCollectionClicked();
        return qa.j_2.a;
    }
}
