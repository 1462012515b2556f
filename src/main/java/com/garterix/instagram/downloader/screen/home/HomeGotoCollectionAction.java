/*
 * Adapts a HomeFragment into a zero-argument Kotlin function: the constructor binds the fragment
 * as receiver, and invoke casts it back, calls onGotoCollectionClicked and returns Unit.
 */
package com.garterix.instagram.downloader.screen.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to HomeFragment.onGotoCollectionClicked.
public final class HomeGotoCollectionAction extends FunctionReferenceImpl implements Function0 {
    public HomeGotoCollectionAction(Object obj) {
        super(0, obj, HomeFragment.class, "onGotoCollectionClicked", "onGotoCollectionClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onGotoCollectionClicked();
        return Unit.INSTANCE;
    }
}
