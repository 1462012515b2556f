/*
 * A single shared no-argument function that builds a new PendingAdapter on every invoke; wrapped
 * in a Lazy, it gives each owner exactly one adapter of its own.
 */
package com.garterix.instagram.downloader.screen.download.downloading.dialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.garterix.instagram.downloader.screen.download.downloading.dialog.adapter.PendingAdapter;

public final class PendingAdapterFactory extends Lambda implements Function0 {
    public static final PendingAdapterFactory instance;

    @Override
    public Object invoke() {
        return new PendingAdapter();
    }

    public PendingAdapterFactory() {
        super(0);
    }

    static {
        instance = new PendingAdapterFactory();
    }
}
