/*
 * Creates CollectionDetailViewModel instances for a ViewModelProvider and hands each one the
 * application and URL given at construction. Any other requested class is rejected with
 * IllegalArgumentException.
 */
package com.garterix.instagram.downloader.screen.collection.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionDetailFactory implements ViewModelProvider.Factory {

    private final BaseApplication application;
    private final String url;

    public CollectionDetailFactory(BaseApplication application, String url) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(url, "url");
        this.application = application;
        this.url = url;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also matches a request for a supertype such as ViewModel itself, so
        // such a request also receives a CollectionDetailViewModel.
        if (modelClass.isAssignableFrom(CollectionDetailViewModel.class)) {
            @SuppressWarnings("unchecked")
            T t = (T) new CollectionDetailViewModel(application, url);
            return t;
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
