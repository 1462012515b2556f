/*
 * Builds the VideoPreviewViewModel for a ViewModelProvider, handing it the application and the
 * video id given at construction, which a no-argument default factory could not pass.
 */
package com.garterix.instagram.downloader.screen.preview.video;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;

public final class VideoPreviewFactory implements ViewModelProvider.Factory {

    private final BaseApplication application;
    private final String videoId;

    public VideoPreviewFactory(BaseApplication application, String videoId) {
        this.application = application;
        this.videoId = videoId;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts requests for VideoPreviewViewModel or any of its supertypes; any other class
        // ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(VideoPreviewViewModel.class)) {
            //noinspection unchecked
            return (T) new VideoPreviewViewModel(application, videoId);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
