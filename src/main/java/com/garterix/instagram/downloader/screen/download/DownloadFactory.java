/*
 * Builds the download screen's view model for a ViewModelProvider. It hands each DownloadViewModel
 * it creates the application and the activity-level view model given at construction, so every
 * instance it makes shares those two references.
 */
package com.garterix.instagram.downloader.screen.download;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.activities.MainActivityViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadFactory implements ViewModelProvider.Factory {

    private final BaseApplication application;

    private final MainActivityViewModel activityViewModel;

    public DownloadFactory(BaseApplication application, MainActivityViewModel mainActivityViewModel) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(mainActivityViewModel, "activityViewModel");
        this.application = application;
        this.activityViewModel = mainActivityViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // This is true when the requested class is DownloadViewModel or one of its supertypes,
        // such as ViewModel itself. Any other class falls through to the exception.
        if (cls.isAssignableFrom(DownloadViewModel.class)) {
            return (T) new DownloadViewModel(application, activityViewModel);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
