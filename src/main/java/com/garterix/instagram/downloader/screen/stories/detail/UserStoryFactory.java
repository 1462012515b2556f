/*
 * Builds UserStoryViewModel instances that need an application, the StoriesPagerViewModel and an
 * index, which the default ViewModel factory cannot supply.
 */
package com.garterix.instagram.downloader.screen.stories.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.screen.stories.dialog.StoriesPagerViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserStoryFactory implements ViewModelProvider.Factory {
    private final BaseApplication app;
    /**
     * Handed unchanged to every UserStoryViewModel this factory creates.
     */
    private final int index;
    private final StoriesPagerViewModel viewModel;

    public UserStoryFactory(BaseApplication baseApplication, StoriesPagerViewModel storiesPagerViewModel, int index) {
        Intrinsics.checkNotNullParameter(baseApplication, "app");
        Intrinsics.checkNotNullParameter(storiesPagerViewModel, "viewModel");
        this.app = baseApplication;
        this.viewModel = storiesPagerViewModel;
        this.index = index;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts UserStoryViewModel itself or any of its supertypes, so asking
        // for ViewModel.class also yields a UserStoryViewModel. Any unrelated class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(UserStoryViewModel.class)) {
            return (T) new UserStoryViewModel(this.app, this.viewModel, this.index);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
