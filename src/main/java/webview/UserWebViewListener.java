package webview;

import ab.a_2;
import ab.l_2;

import android.support.v4.media.c_2;

import app.insta.model.User;

import qa.j_2;

public final class UserWebViewListener {
    public final l_2<User, j_2> onLoadProfileComplete;
    public final a_2<j_2> onLoadError;

    public UserWebViewListener(l_2<? super User, j_2> onLoadProfileComplete, a_2<j_2> onLoadError) {
        // The cast only narrows the wildcard: a callback accepting any supertype of User also
        // accepts a User.
        this.onLoadProfileComplete = (l_2<User, j_2>) onLoadProfileComplete;
        this.onLoadError = onLoadError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserWebViewListener)) {
            return false;
        }
        UserWebViewListener obj = (UserWebViewListener) other;
        return z.a_2.b(this.onLoadProfileComplete, obj.onLoadProfileComplete) && z.a_2.b(this.onLoadError, obj.onLoadError);
    }

    @Override
    public int hashCode() {
        // Both callbacks are dereferenced here, so neither may be null.
        return this.onLoadError.hashCode() + (this.onLoadProfileComplete.hashCode() * 31);
    }

    @Override
    public String toString() {
        return c_2.a("UserWebViewListener(onLoadProfileComplete=").append(this.onLoadProfileComplete).append(", onLoadError=").append(this.onLoadError).append(')').toString();
    }
}
