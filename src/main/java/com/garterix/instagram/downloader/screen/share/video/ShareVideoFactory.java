/*
 * Gives a ViewModelProvider the video share view model, built from the video ID and downloader
 * held by this factory.
 */
package com.garterix.instagram.downloader.screen.share.video;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import app.instagram2.InstagramDownloader;

public final class ShareVideoFactory implements ViewModelProvider.Factory {
    private final InstagramDownloader instaDownloader;
    private final String videoId;

    public ShareVideoFactory(@NotNull String videoId, @NotNull InstagramDownloader instaDownloader) {
        this.videoId = videoId;
        this.instaDownloader = instaDownloader;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NonNull @NotNull Class<T> modelClass) {
        // Passes for ShareVideoViewModel or any supertype such as ViewModel; any other requested
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ShareVideoViewModel.class)) {
            return (T) new ShareVideoViewModel(videoId, instaDownloader);
        }
        throw new IllegalArgumentException("not support parameter");
    }
}
