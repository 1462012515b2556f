/*
 * Adapts a HomeFragment into a zero-argument Kotlin function: the constructor binds the fragment
 * as receiver, and invoke casts it back, calls onGotIt and returns Unit.
 */
package com.garterix.instagram.downloader.screen.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to HomeFragment.onGotIt.
public final class HomeGotItAction extends FunctionReferenceImpl implements Function0 {
    public HomeGotItAction(Object obj) {
        super(0, obj, HomeFragment.class, "onGotIt", "onGotIt()V", 0);
    }

    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onGotIt();
        return Unit.INSTANCE;
    }
}
