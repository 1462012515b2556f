/*
 * Carries reload requests from the browser tabs: reloadPage turns a tab index into a PageType and
 * publishes it on a LiveData that pages can observe.
 */
package com.garterix.instagram.downloader.screen.browser;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garterix.instagram.downloader.ui.PageType;

public final class BrowserViewModel extends ViewModel {

    private MutableLiveData<PageType> _reload = new MutableLiveData<>();

    public final LiveData<PageType> getReload() {
        return _reload;
    }

    public final void initViewModel() {

    }

    public final void reloadPage(int position) {
        // setValue must be called on the main thread. It notifies observers on every call, even
        // when the same page type is sent twice.
        _reload.setValue(toWebType(position));
    }

    private final PageType toWebType(int position) {
        switch (position) {
            case 0:
                return PageType.NEW_FEEDS;
            case 1:
                return PageType.STORY;
            case 2:
                return PageType.EXPLORE;
            // Index 3, and any other value whether negative or too large, maps to PROFILE.
            default:
                return PageType.PROFILE;
        }
    }
}
