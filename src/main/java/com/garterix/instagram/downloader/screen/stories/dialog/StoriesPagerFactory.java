/*
 * Builds a StoriesPagerViewModel from a StoriesBrowserViewModel, which the default factory cannot
 * supply; the pager dialog uses it for its own-scoped model.
 */
package com.garterix.instagram.downloader.screen.stories.dialog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.screen.stories.browser.StoriesBrowserViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StoriesPagerFactory implements ViewModelProvider.Factory {
    private final StoriesBrowserViewModel storiesViewModel;

    public StoriesPagerFactory(StoriesBrowserViewModel storiesBrowserViewModel) {
        Intrinsics.checkNotNullParameter(storiesBrowserViewModel, "storiesViewModel");
        this.storiesViewModel = storiesBrowserViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Accepts StoriesPagerViewModel or any supertype of it, such as ViewModel; every other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(StoriesPagerViewModel.class)) {
            return (T) new StoriesPagerViewModel(this.storiesViewModel);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
