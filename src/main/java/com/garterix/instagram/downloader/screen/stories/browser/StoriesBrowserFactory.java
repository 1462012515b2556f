/*
 * Gives a ViewModelProvider the stories browser view model, passing it the application and the
 * MainActivityViewModel supplied to this factory's constructor.
 */
package com.garterix.instagram.downloader.screen.stories.browser;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.activities.MainActivityViewModel;

public final class StoriesBrowserFactory implements ViewModelProvider.Factory {
    private final BaseApplication app;

    /**
     * Each StoriesBrowserViewModel this factory creates gets this same instance.
     */
    private final MainActivityViewModel activityViewModel;

    public StoriesBrowserFactory(@NonNull BaseApplication app, @NonNull MainActivityViewModel activityViewModel) {
        this.app = app;
        this.activityViewModel = activityViewModel;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Passes for StoriesBrowserViewModel or a supertype such as ViewModel; any other requested
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(StoriesBrowserViewModel.class)) {
            return (T) new StoriesBrowserViewModel(app, activityViewModel);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
