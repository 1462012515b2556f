/*
 * Mapping function that returns a post's download list. It falls back to Kotlin's shared empty
 * list when the post or its list is null.
 */
package com.garterix.instagram.downloader.screen.preview.post.child;

import androidx.arch.core.util.Function;

import java.util.List;

import kotlin.collections.EmptyList;

import app.download.model.Download;
import app.download.model.PostData;

public final class ChildrenFunction<I, O> implements Function {
    @Override // androidx.arch.core.util.Function
    public final List apply(Object value) {
        List ret;

        PostData info = (PostData) value;
        if (info != null) {
            List<Download> downloadList = info.downloads;
            if (downloadList != null) {
                ret = downloadList;
                return ret;
            }
        }
        // The child fragment navigates up on an empty list, so a missing post closes its page.
        ret = EmptyList.INSTANCE;
        return ret;
    }
}
