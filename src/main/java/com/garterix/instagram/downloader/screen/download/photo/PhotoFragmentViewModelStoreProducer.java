package com.garterix.instagram.downloader.screen.download.photo;

import functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;

import app.util.Lambda;

/**
 * Supplies the ViewModelStore for MainActivityViewModel. It runs lazily on first access, so the
 * fragment must be attached by then.
 */
public final class PhotoFragmentViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return g_2.a(fragment, "requireActivity().viewModelStore");
    }

    public PhotoFragmentViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
