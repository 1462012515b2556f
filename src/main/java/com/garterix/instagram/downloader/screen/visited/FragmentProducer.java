/*
 * Kotlin no-argument lambda that returns the fragment it was built with, which is the
 * ViewModelStoreOwner that ViewModelStoreProducer asks for.
 */
package com.garterix.instagram.downloader.screen.visited;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer  extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public  Object invoke() {
        return this.fragment;
    }

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
