/*
 * Value holder for two callbacks: one receives a loaded User, the other signals a load error.
 * Equality, hash code and string form cover both. Equality uses each function's own equals, so two
 * listeners built from separate lambda instances normally differ even when the lambdas do the same
 * thing.
 */
package webview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import app.insta.model.User;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UserWebViewListener {
    public final Function1<User, Unit> onLoadProfileComplete;
    public final Function0<Unit> onLoadError;

    public UserWebViewListener(Function1<? super User, Unit> onLoadProfileComplete, Function0<Unit> onLoadError) {
        // A function that accepts any supertype of User also accepts a User, so storing it as
        // Function1<User, Unit> keeps every User call valid.
        this.onLoadProfileComplete = (Function1<User, Unit>) onLoadProfileComplete;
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
        return Intrinsics.areEqual(this.onLoadProfileComplete, obj.onLoadProfileComplete) && Intrinsics.areEqual(this.onLoadError, obj.onLoadError);
    }

    @Override
    public int hashCode() {
        // The constructor does not check either callback for null, so a null callback makes
        // hashCode throw NullPointerException. For example, hashes 5 and 2 give 2 + 5 * 31 = 157.
        return this.onLoadError.hashCode() + (this.onLoadProfileComplete.hashCode() * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("UserWebViewListener(onLoadProfileComplete=").append(this.onLoadProfileComplete).append(", onLoadError=").append(this.onLoadError).append(')').toString();
    }
}
