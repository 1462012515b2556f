/*
 * Gives a ViewModelProvider the photo share view model, built from the photo ID and downloader
 * held by this factory.
 */
package com.garterix.instagram.downloader.screen.share.photo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import app.instagram2.InstagramDownloader;

public final class SharePhotoFactory implements ViewModelProvider.Factory {
    private final InstagramDownloader instaDownloader;
    private final String photoID;

    public SharePhotoFactory(@NotNull String photoID, @NotNull InstagramDownloader instaDownloader) {
        this.photoID = photoID;
        this.instaDownloader = instaDownloader;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // True for SharePhotoViewModel or any supertype such as ViewModel itself; any other
        // requested class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(SharePhotoViewModel.class)) {
            return (T) new SharePhotoViewModel(photoID, instaDownloader);
        }
        throw new IllegalArgumentException("not support parameter");
    }
}
