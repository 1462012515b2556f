/*
 * ViewModel factory that passes the application and a post id to each post preview view model it
 * builds, and rejects any other requested class with IllegalArgumentException.
 */
package com.garterix.instagram.downloader.screen.preview.post;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;

public final class PostPreviewFactory implements ViewModelProvider.Factory {
    private final BaseApplication application;
    private final String postId;

    public PostPreviewFactory(BaseApplication application, String postId) {
        this.application = application;
        this.postId = postId;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype of PostPreviewViewModel, such as ViewModel
        // itself, and the cast still holds then.
        if (modelClass.isAssignableFrom(PostPreviewViewModel.class)) {
            return (T) new PostPreviewViewModel(application, postId);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
