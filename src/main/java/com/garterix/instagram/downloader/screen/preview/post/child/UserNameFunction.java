/*
 * Mapping function that gives the post owner's username. It returns an empty string when the post,
 * owner or username is null, so the mapped name is never null.
 */
package com.garterix.instagram.downloader.screen.preview.post.child;

import androidx.arch.core.util.Function;

import app.download.model.PostData;
import app.media.entity.UserData;

public final class UserNameFunction<I, O> implements Function {
    @Override // androidx.arch.core.util.Function
    public final String apply(Object value) {
        String ret;

        // A non-null value of another type throws ClassCastException here.
        PostData info = (PostData) value;
        if (info != null) {
            UserData userData = info.owner;
            if (userData != null) {
                String userName = userData.username;
                if (userName != null) {
                    ret = userName;
                    return ret;
                }
            }
        }
        ret = "";
        return ret;
    }
}
