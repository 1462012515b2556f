package com.garterix.instagram.downloader.screen.download.downloading.dialog;

import functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;

import app.util.Lambda;

/**
 * Supplies the ViewModelStore for the dialog's CatchViewModel. It runs lazily, so the fragment
 * must be attached by then.
 */
public final class FragmentViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return g_2.a(fragment, "requireActivity().viewModelStore");
    }

    public FragmentViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
