/*
 * Mapping function that turns post data into its owner's base64 profile image string. It returns
 * an empty string when the post, its owner or the image is null, so the mapped value is never
 * null.
 */
package com.garterix.instagram.downloader.screen.preview.post.child;

import androidx.arch.core.util.Function;

import app.download.model.PostData;
import app.media.entity.UserData;

public final class AvatarFunction<I, O> implements Function {
    @Override // androidx.arch.core.util.Function
    public final String apply(Object value) {
        String ret;

        // A non-null value that is not post data throws ClassCastException here.
        PostData info = (PostData) value;
        if (info != null) {
            UserData userData = info.owner;
            if (userData != null) {
                String avatar = userData.profileBase64;
                if (avatar != null) {
                    ret = avatar;
                    return ret;
                }
            }
        }
        ret = "";
        return ret;
    }
}
