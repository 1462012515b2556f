/*
 * Maps a download to the file path to show: the path of an ImageItem or VideoItem, and an empty
 * string for any other download or null, so the result is never null.
 */
package com.garterix.instagram.downloader.screen.preview.post.child.detail;

import androidx.arch.core.util.Function;

import app.download.model.Download;
import app.download.model.ImageItem;
import app.download.model.VideoItem;

public final class SourceMapper<I, O> implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Download download = (Download) obj;
        String str = download instanceof ImageItem ? ((ImageItem)download).path : download instanceof VideoItem ? ((VideoItem)download).path : "";

        return str;
    }
}
