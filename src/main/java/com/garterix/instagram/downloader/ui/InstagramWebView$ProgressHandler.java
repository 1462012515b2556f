package com.garterix.instagram.downloader.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;
import kotlin.Unit;

/**
 * Binds the receiver's onProgress(I)V as a one-argument function. invoke always returns Unit.INSTANCE.
 */
public final class InstagramWebView$ProgressHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // Progress values are ignored; only the bound receiver is checked
        ((Number) p1).intValue();
        Objects.requireNonNull((InstagramWebView) receiver);
        return Unit.INSTANCE;
    }
    public InstagramWebView$ProgressHandler(Object receiver) {
        super(1, receiver, InstagramWebView.class, "onProgress", "onProgress(I)V", 0);
    }
}
