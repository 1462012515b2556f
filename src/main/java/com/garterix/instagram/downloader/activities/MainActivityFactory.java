/*
 * Factory for the ViewModel provider that gives a new MainActivityViewModel the stored
 * application. Since create checks modelClass.isAssignableFrom, a request for
 * MainActivityViewModel or any supertype, ViewModel included, yields a new instance; every other
 * class throws IllegalArgumentException.
 */
package com.garterix.instagram.downloader.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;

public final class MainActivityFactory implements ViewModelProvider.Factory {

    private final BaseApplication application;

    public MainActivityFactory(BaseApplication application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MainActivityViewModel.class)) {
            return (T) new MainActivityViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
