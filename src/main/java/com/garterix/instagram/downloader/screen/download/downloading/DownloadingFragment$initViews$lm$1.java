/*
 * A linear layout manager that reports it cannot scroll vertically, so the list never scrolls
 * vertically by itself.
 */
package com.garterix.instagram.downloader.screen.download.downloading;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class DownloadingFragment$initViews$lm$1 extends LinearLayoutManager {
    public DownloadingFragment$initViews$lm$1(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
