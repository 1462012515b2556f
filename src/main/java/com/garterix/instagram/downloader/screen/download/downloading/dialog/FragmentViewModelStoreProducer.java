/*
 * Supplies the hosting activity's ViewModelStore on each call, so a view model created through it
 * is shared at activity scope; requireActivity throws when the fragment is not attached.
 */
package com.garterix.instagram.downloader.screen.download.downloading.dialog;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public FragmentViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
