/*
 * Builds the story dialog's view model from the application and the selected Post. ObnoNiaDialog
 * creates this factory lazily, so the Post is read only when the view model is first requested.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;

import app.insta.model.Post;

public final class ObnoNiaDialogFactory implements ViewModelProvider.Factory {
    private final BaseApplication application;
    private final Post instaPost;

    public ObnoNiaDialogFactory(BaseApplication baseApplication, Post post) {
        this.application = baseApplication;
        this.instaPost = post;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only ObnoNiaDialogViewModel or one of its supertypes is accepted; any other class
        // throws.
        if (modelClass.isAssignableFrom(ObnoNiaDialogViewModel.class)) {
            // Each call makes a new instance; the dialog's ViewModelStore keeps the instance that
            // was returned first.
            return (T) new ObnoNiaDialogViewModel(this.application, this.instaPost);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
