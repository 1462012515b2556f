/*
 * Maps a download to whether it is an image item: the result is true only for an ImageItem, and a
 * null input gives false because instanceof is false for null.
 */
package com.garterix.instagram.downloader.screen.preview.post.child.detail;

import androidx.arch.core.util.Function;

import app.download.model.Download;
import app.download.model.ImageItem;

public final class ImageTypeMapper<I, O> implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Download download = (Download) obj;
        return download instanceof ImageItem;
    }
}
