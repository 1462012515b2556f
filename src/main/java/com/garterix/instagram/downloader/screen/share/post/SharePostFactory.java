/*
 * Gives a ViewModelProvider the post share view model, built from the post ID and downloader held
 * by this factory.
 */
package com.garterix.instagram.downloader.screen.share.post;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.instagram2.InstagramDownloader;

public final class SharePostFactory implements ViewModelProvider.Factory {
    private final InstagramDownloader instaDownloader;
    private final String postId;

    public SharePostFactory(@NonNull String postId, @NonNull InstagramDownloader instaDownloader) {
        this.postId = postId;
        this.instaDownloader = instaDownloader;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Passes for SharePostViewModel or a supertype such as ViewModel; any other requested
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(SharePostViewModel.class)) {
            return (T) new SharePostViewModel(postId, instaDownloader);
        }
        throw new IllegalArgumentException("not support parameter");
    }
}
