/*
 * Supplies a ViewModelProvider with a CollectionViewModel built around the application object
 * passed in at construction.
 */
package com.garterix.instagram.downloader.screen.collection.browser;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionFactory implements ViewModelProvider.Factory {
    private final BaseApplication application;

    public CollectionFactory(BaseApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Accepts CollectionViewModel or any supertype of it, such as ViewModel itself, so the
        // unchecked cast below holds.
        if (modelClass.isAssignableFrom(CollectionViewModel.class)) {
            return (T) new CollectionViewModel(application);
        }
        // Any other requested class fails here rather than at a later cast.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
