package com.garterix.instagram.downloader.screen.download.video;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.NoArgFunction;

import runtime.NullChecks;

import support.ArityLambda;

/**
 * Supplies the activity's ViewModelStore, so view models fetched through it outlive this fragment.
 * requireActivity throws once the fragment is detached.
 */
public final class ActivityStoreSupplier extends ArityLambda implements NoArgFunction {
    public final Fragment fragment;

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        NullChecks.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
