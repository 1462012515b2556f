package com.garterix.instagram.downloader.screen.download.downloading;

import ab.a_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;

import app.util.k_2;

/**
 * Supplies the view model store DownloadingFragment uses to scope MainActivityViewModel to the
 * activity.
 */
public final class ActivityStoreProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return g_2.a(fragment, "requireActivity().viewModelStore");
    }
}
