/*
 * Adapts a HomeFragment into a zero-argument Kotlin function: the constructor binds the fragment
 * as receiver, and invoke casts it back, calls onGotoUserClicked and returns Unit.
 */
package com.garterix.instagram.downloader.screen.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to HomeFragment.onGotoUserClicked.
public final class HomeGotoUserAction extends FunctionReferenceImpl implements Function0 {
    public HomeGotoUserAction(Object obj) {
        super(0, obj, HomeFragment.class, "onGotoUserClicked", "onGotoUserClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onGotoUserClicked();
        return Unit.INSTANCE;
    }
}
