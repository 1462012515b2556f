/*
 * Builds HomeChildStoryDetailViewModel for one page, passing it the application, the shared dialog
 * view model and that page's position. Each factory is fixed to a single position, so each page
 * needs its own factory to get its own child view model.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story.preview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.screen.home.dialog.story.ObnoNiaDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the shared ObnoNiaDialogViewModel and the page position to each child view model, which
 * the default factory cannot build.
 */
public final class HomeChildStoryDetailFactory implements ViewModelProvider.Factory {
    private final BaseApplication application;
    private final ObnoNiaDialogViewModel obnoNiaViewModel;
    private final int position;

    /**
     * Application and shared view model must be non-null. Position is stored as given, with no
     * range check.
     */
    public HomeChildStoryDetailFactory(BaseApplication application, ObnoNiaDialogViewModel obnoNiaViewModel,int position) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(obnoNiaViewModel, "obnoNiaViewModel");
        this.application = application;
        this.obnoNiaViewModel = obnoNiaViewModel;
        this.position = position;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // True when the requested class is HomeChildStoryDetailViewModel or one of its supertypes;
        // any other request throws below.
        if (modelClass.isAssignableFrom(HomeChildStoryDetailViewModel.class)) {
            return (T) new HomeChildStoryDetailViewModel(application,obnoNiaViewModel,position);
        }
        throw new IllegalArgumentException("not support argument");
    }

    public final BaseApplication getApplication() {
        return application;
    }
}
