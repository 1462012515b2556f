/*
 * Factory for the ViewModel provider that passes the stored application to a new CatchViewModel.
 * Because create tests modelClass.isAssignableFrom, asking for CatchViewModel or any supertype,
 * such as ViewModel itself, returns a new CatchViewModel; any other class throws
 * IllegalArgumentException.
 */
package com.garterix.instagram.downloader.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;

public final class CatchViewModelFactory implements ViewModelProvider.Factory {

    private final BaseApplication application;

    public CatchViewModelFactory(BaseApplication application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CatchViewModel.class)) {
            return (T) new CatchViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
