/*
 * Creates the CollectionChildDetailViewModel for one pager page and hands it the application, the
 * parent screen's CollectionDetailViewModel and the page index. Any other requested class is
 * rejected with IllegalArgumentException.
 */
package com.garterix.instagram.downloader.screen.collection.detail.child;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.screen.collection.detail.CollectionDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionChildDetailFactory implements ViewModelProvider.Factory {

    private final BaseApplication app;
    private final CollectionDetailViewModel detailViewModel;
    /**
     * Page position, passed through unchecked. In the child fragment it comes from the "key_index"
     * argument, or 0 when that is absent.
     */
    private final int index;

    public CollectionChildDetailFactory(BaseApplication app, CollectionDetailViewModel detailViewModel, int index) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(detailViewModel, "detailViewModel");
        this.app = app;
        this.detailViewModel = detailViewModel;
        this.index = index;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A request for a supertype such as ViewModel also matches here and gets the child model.
        if (modelClass.isAssignableFrom(CollectionChildDetailViewModel.class)) {
            @SuppressWarnings("unchecked")
            T t = (T) new CollectionChildDetailViewModel(app, detailViewModel, index);
            return t;
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
