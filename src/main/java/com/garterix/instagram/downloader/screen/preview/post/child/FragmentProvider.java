/*
 * Zero-argument function that always returns the fragment given at construction. The child
 * fragment wraps it in a store producer so that its own store is used.
 */
package com.garterix.instagram.downloader.screen.preview.post.child;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }
}
