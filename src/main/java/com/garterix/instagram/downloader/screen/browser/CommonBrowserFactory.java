/*
 * A ViewModelProvider factory that builds a CommonBrowserViewModel around the given application
 * and rejects unrelated classes.
 */
package com.garterix.instagram.downloader.screen.browser;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;

public final class CommonBrowserFactory implements ViewModelProvider.Factory {

    private final BaseApplication application;

    public CommonBrowserFactory(BaseApplication application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes for CommonBrowserViewModel and its supertypes, such as ViewModel itself. An
        // unrelated class throws here.
        if (!modelClass.isAssignableFrom(CommonBrowserViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new CommonBrowserViewModel(application);
    }
}
