/*
 * Supplies one fixed fragment as a no-argument Kotlin function, so code that expects an owner
 * producer can be handed that fragment; each call returns the same instance given to the
 * constructor.
 */
package com.garterix.instagram.downloader.screen.preview.post.child.detail;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.$fragment;
    }
}
