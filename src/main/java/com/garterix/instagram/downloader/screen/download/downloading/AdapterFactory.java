/*
 * Creates a fresh DownloadingAdapter each time it is invoked. As a lazy initializer through the
 * shared INSTANCE, it builds the fragment's adapter only on first access.
 */
package com.garterix.instagram.downloader.screen.download.downloading;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.garterix.instagram.downloader.screen.download.downloading.adapter.DownloadingAdapter;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DownloadingAdapter();
    }
}
