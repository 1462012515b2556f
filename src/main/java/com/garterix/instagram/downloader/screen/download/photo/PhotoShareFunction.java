package com.garterix.instagram.downloader.screen.download.photo;

import ab.l_2;

import app.util.j_2;

import app.download2.DownloadPhotoItem;

// Function reference to PhotoFragment.oShareListener
public final class PhotoShareFunction extends j_2 implements l_2 {
    /**
     * Casts the receiver to PhotoFragment and the argument to DownloadPhotoItem, so any other
     * types throw ClassCastException.
     */
    @Override
    public Object invoke(Object item) {
        ((PhotoFragment) receiver).oShareListener((DownloadPhotoItem) item);
        return qa.j_2.a;
    }

    public PhotoShareFunction(Object fragment) {
        super(1, fragment, PhotoFragment.class, "oShareListener",
                "oShareListener(Lcom/garterix/instagram/downloader/screen/download/data/DownloadPhotoItem;)V", 0);
    }
}
