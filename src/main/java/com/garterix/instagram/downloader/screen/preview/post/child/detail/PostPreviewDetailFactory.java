/*
 * Builds PostPreviewDetailViewModel instances for a ViewModelProvider, passing in the application,
 * the shared child preview view model and an item index, none of which a default no-argument
 * construction could supply. The three values are captured once in the constructor, so every view
 * model this factory creates is bound to the same item.
 */
package com.garterix.instagram.downloader.screen.preview.post.child.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.screen.preview.post.child.PostPreviewChildViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PostPreviewDetailFactory implements ViewModelProvider.Factory {
    private final BaseApplication application;
    private final int index;
    private final PostPreviewChildViewModel previewViewModel;

    public PostPreviewDetailFactory(BaseApplication application, PostPreviewChildViewModel previewViewModel, int index) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(previewViewModel, "previewViewModel");
        this.application = application;
        this.previewViewModel = previewViewModel;
        this.index = index;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom lets a request for PostPreviewDetailViewModel or any supertype of it be
        // served; any other class falls through to the exception below.
        if (modelClass.isAssignableFrom(PostPreviewDetailViewModel.class))
            return (T) new PostPreviewDetailViewModel(application, previewViewModel, index);
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
