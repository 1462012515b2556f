/*
 * Builds the search screen's ViewModel from the application it is given, and rejects requests for
 * unrelated classes.
 */
package com.garterix.instagram.downloader.screen.download.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFactory implements ViewModelProvider.Factory {
    private final BaseApplication application;

    public SearchFactory(BaseApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Example: SearchViewModel.class and ViewModel.class both pass, since each is assignable
        // from SearchViewModel. An unrelated ViewModel subclass throws.
        if (!modelClass.isAssignableFrom(SearchViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // Each call builds a new SearchViewModel that shares this factory's application.
        return (T) new SearchViewModel(this.application);
    }
}
