/*
 * Immutable account record with id, profile URL, username, full name and a verified flag; equality
 * needs every field to match, so the same id with a changed username counts as a different user.
 */
package app.insta.model;

import kotlin.jvm.internal.Intrinsics;

public final class User {

    public final String id;

    public final String profileUrl;

    public final String username;

    public final String fullName;

    public final boolean isVerified;

    /**
     * All four strings are required and any null throws before fields are set, which lets hashCode
     * call hashCode on each without null checks.
     */
    public User(String id, String profileUrl, String username, String fullName, boolean isVerified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(profileUrl, "profileUrl");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        this.id = id;
        this.profileUrl = profileUrl;
        this.username = username;
        this.fullName = fullName;
        this.isVerified = isVerified;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof User)) return false;

        User other = (User) obj;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(profileUrl, other.profileUrl)) return false;
        if (!Intrinsics.areEqual(username, other.username)) return false;
        if (!Intrinsics.areEqual(fullName, other.fullName)) return false;
        if (isVerified != other.isVerified) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + profileUrl.hashCode();
        result = 31 * result + username.hashCode();
        result = 31 * result + fullName.hashCode();
        // Verified adds 1, unverified 0; for example two users with equal strings but only one
        // verified differ by exactly 1 in the final hash.
        result = 31 * result + (isVerified ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints with the InstaUser label.
        return "InstaUser(id=" + id + ", profileUrl=" + profileUrl + ", username=" + username
                + ", fullName=" + fullName + ", isVerified=" + isVerified + ')';
    }

}
