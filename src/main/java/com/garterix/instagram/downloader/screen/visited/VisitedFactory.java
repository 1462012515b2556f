/*
 * Builds VisitedViewModel instances for a ViewModelProvider, passing in the InstagramDownloader
 * given at construction.
 */
package com.garterix.instagram.downloader.screen.visited;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.instagram2.InstagramDownloader;

public final class VisitedFactory implements ViewModelProvider.Factory {

    private final InstagramDownloader instaDownloader;

    public VisitedFactory(InstagramDownloader instaDownloader) {
        this.instaDownloader = instaDownloader;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom holds when the requested class is VisitedViewModel or a supertype of
        // it, such as ViewModel itself; any other request throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(VisitedViewModel.class)) {
            return (T) new VisitedViewModel(instaDownloader);
        }
        throw new IllegalArgumentException("not support property");
    }
}
