/*
 * Creates the VideoPreviewChildViewModel for one pager page, passing the application, the parent
 * VideoPreviewViewModel whose video list it reads, and the page index. VideoPreviewChildFragment
 * builds this factory lazily, so the parent view model and the index are resolved only when the
 * child view model is first requested.
 */
package com.garterix.instagram.downloader.screen.preview.video.child;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.BaseApplication;
import com.garterix.instagram.downloader.screen.preview.video.VideoPreviewViewModel;

public final class VideoPreviewChildFactory implements ViewModelProvider.Factory {

    private final BaseApplication application;
    private final int index;
    private final VideoPreviewViewModel videoPreviewViewModel;

    public VideoPreviewChildFactory(BaseApplication application, VideoPreviewViewModel videoPreviewViewModel, int index) {
        this.application = application;
        this.videoPreviewViewModel = videoPreviewViewModel;
        this.index = index;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Any other requested class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(VideoPreviewChildViewModel.class)) {
            //noinspection unchecked
            return (T) new VideoPreviewChildViewModel(application, videoPreviewViewModel, index);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
