package com.garterix.instagram.downloader.ui;

import ab.l_2;

import app.util.j_2;

import java.util.Objects;

/**
 * Binds the receiver's onProgress(I)V as a one-argument function. invoke always returns qa.j_2.a.
 */
public final class InstagramWebView$ProgressHandler extends j_2 implements l_2 {
    @Override
    public Object invoke(Object p1) {
        // Progress values are ignored; only the bound receiver is checked
        ((Number) p1).intValue();
        Objects.requireNonNull((InstagramWebView) receiver);
        return qa.j_2.a;
    }
    public InstagramWebView$ProgressHandler(Object receiver) {
        super(1, receiver, InstagramWebView.class, "onProgress", "onProgress(I)V", 0);
    }
}
