package com.garterix.instagram.downloader.screen.preview.photo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;

/**
 * Builds PhotoPreviewViewModel with the application and the photo id, which a default factory
 * could not pass in.
 */
public final class PhotoPreviewFactory implements ViewModelProvider.Factory {

    private final BaseApplication application;
    private final String photoId;

    public PhotoPreviewFactory(BaseApplication application, String photoId) {
        this.application = application;
        this.photoId = photoId;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PhotoPreviewViewModel.class)) {
            //noinspection unchecked
            return (T) new PhotoPreviewViewModel(application, photoId);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
