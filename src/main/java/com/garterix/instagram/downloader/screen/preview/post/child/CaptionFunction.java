/*
 * Mapping function that returns a post's caption, or an empty string when the post or its caption
 * is null, so the mapped text is never null.
 */
package com.garterix.instagram.downloader.screen.preview.post.child;

import androidx.arch.core.util.Function;

import app.download.model.PostData;

public final class CaptionFunction<I, O> implements Function {
    @Override // androidx.arch.core.util.Function
    public final String apply(Object value) {
        String ret;

        PostData info = (PostData) value;
        if (info != null) {
            String caption = info.caption;
            if (caption != null) {
                ret = caption;
                return ret;
            }
        }
        ret = "";
        return ret;
    }
}
