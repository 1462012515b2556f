/*
 * ViewModel factory that builds the child view model for one page from the shared post preview
 * view model and the page index. Any other requested class raises IllegalArgumentException.
 */
package com.garterix.instagram.downloader.screen.preview.post.child;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.screen.preview.post.PostPreviewViewModel;

public final class PostPreviewChildFactory implements ViewModelProvider.Factory {
    private final PostPreviewViewModel postPreviewViewModel;
    /**
     * Position of this page's post in the parent's post list. An out-of-range value gives null
     * post data rather than an error.
     */
    private final int index;

    public PostPreviewChildFactory(PostPreviewViewModel postPreviewViewModel, int index) {
        this.postPreviewViewModel = postPreviewViewModel;
        this.index = index;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PostPreviewChildViewModel.class)) {
            return (T) new PostPreviewChildViewModel(postPreviewViewModel, index);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
