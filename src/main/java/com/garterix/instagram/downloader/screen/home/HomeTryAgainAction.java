/*
 * Adapts a HomeFragment into a zero-argument Kotlin function: the constructor binds the fragment
 * as receiver, and invoke casts it back, calls onTryAgain and returns Unit.
 */
package com.garterix.instagram.downloader.screen.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to HomeFragment.onTryAgain.
public final class HomeTryAgainAction extends FunctionReferenceImpl implements Function0 {
    public HomeTryAgainAction(Object obj) {
        super(0, obj, HomeFragment.class, "onTryAgain", "onTryAgain()V", 0);
    }

    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onTryAgain();
        return Unit.INSTANCE;
    }
}
