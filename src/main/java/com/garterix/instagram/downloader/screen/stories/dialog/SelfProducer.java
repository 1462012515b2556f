/*
 * Returns the fragment given at construction on every invoke; the pager dialog wraps it in
 * SelfStoreProducer to reach its own ViewModelStore.
 */
package com.garterix.instagram.downloader.screen.stories.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelfProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public SelfProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
