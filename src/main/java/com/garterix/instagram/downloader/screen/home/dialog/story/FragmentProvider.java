/*
 * Wraps one fragment as a no-argument function that returns it, so ViewModelStoreProvider can use
 * that fragment as the owner of the view-model store.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    @Override
    public final Fragment invoke() {
        return $this_viewModels;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }
}
