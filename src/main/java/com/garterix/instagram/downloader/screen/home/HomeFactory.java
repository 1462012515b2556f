/*
 * Builds HomeViewModel instances for a ViewModelProvider, passing each one the BaseApplication
 * given to this factory's constructor.
 */
package com.garterix.instagram.downloader.screen.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;

public final class HomeFactory implements ViewModelProvider.Factory {
    private final BaseApplication application;

    public HomeFactory(BaseApplication baseApplication) {
        this.application = baseApplication;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom lets HomeViewModel or any of its supertypes, such as ViewModel itself,
        // through; every other requested class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(HomeViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new HomeViewModel(this.application);
    }
}
