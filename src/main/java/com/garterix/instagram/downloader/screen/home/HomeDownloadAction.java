/*
 * Adapts a HomeFragment into a zero-argument Kotlin function: the constructor binds the fragment
 * as receiver, and invoke casts it back, calls onDownloadClicked and returns Unit.
 */
package com.garterix.instagram.downloader.screen.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to HomeFragment.onDownloadClicked.
public final class HomeDownloadAction extends FunctionReferenceImpl implements Function0 {
    public HomeDownloadAction(Object obj) {
        super(0, obj, HomeFragment.class, "onDownloadClicked", "onDownloadClicked()V", 0);
    }

    @Override
    public Object invoke() {
        ((HomeFragment) this.receiver).onDownloadClicked();
        return Unit.INSTANCE;
    }
}
