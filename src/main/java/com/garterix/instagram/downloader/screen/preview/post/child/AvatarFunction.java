package com.garterix.instagram.downloader.screen.preview.post.child;

import androidx.arch.core.util.Function;

import model.PostData;
import model.UserData;

/**
 * A null post, user or avatar gives "", so the image loader is always handed a string.
 */
public final class AvatarFunction<I, O> implements Function {
    @Override // androidx.arch.core.util.Function
    public final String apply(Object value) {
        String ret;

        PostData info = (PostData) value;
        if (info != null) {
            UserData userData = info.user;
            if (userData != null) {
                String avatar = userData.avatar;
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
