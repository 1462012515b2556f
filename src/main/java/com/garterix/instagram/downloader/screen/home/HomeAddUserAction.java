/*
 * Adapts a HomeFragment into a zero-argument Kotlin function: the constructor binds the fragment
 * as receiver, and invoke casts it back, calls onAddUserClicked and returns Unit.
 */
package com.garterix.instagram.downloader.screen.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to HomeFragment.onAddUserClicked.
public final class HomeAddUserAction extends FunctionReferenceImpl implements Function0 {
    public HomeAddUserAction(Object obj) {
        super(0, obj, HomeFragment.class, "onAddUserClicked", "onAddUserClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onAddUserClicked();
        return Unit.INSTANCE;
    }
}
