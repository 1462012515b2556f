package com.garterix.instagram.downloader.screen.download.downloading;

import ab.a_2;

import app.util.k_2;

import com.garterix.instagram.downloader.screen.download.downloading.adapter.DownloadingAdapter;

/**
 * Stateless producer; each invoke returns a fresh DownloadingAdapter, so one shared INSTANCE
 * suffices.
 */
public final class AdapterFactory extends k_2 implements a_2 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DownloadingAdapter();
    }
}
