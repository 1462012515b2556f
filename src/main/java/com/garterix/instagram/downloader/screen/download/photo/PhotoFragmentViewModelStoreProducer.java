/*
 * Returns the attached activity's ViewModelStore, giving PhotoFragment's MainActivityViewModel
 * activity scope; requireActivity throws once the fragment is detached.
 */
package com.garterix.instagram.downloader.screen.download.photo;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class PhotoFragmentViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public PhotoFragmentViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
