/*
 * Always returns the fragment given at construction, so lazy view-model helpers can use that
 * fragment as the store owner.
 */
package com.garterix.instagram.downloader.screen.collection.detail.child;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
