/*
 * Returns the hosting activity's ViewModelStore, so a view model obtained through it is shared
 * with the activity. requireActivity throws if the fragment is not attached when this is invoked.
 */
package com.garterix.instagram.downloader.screen.download.downloading;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
