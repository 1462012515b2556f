package app.media.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * Room row in user_table: a saved post's owner, with the profile picture stored as Base64. time is
 * the last access and orders the visited list.
 */
@Entity(tableName = "user_table")
public final class UserData {
    @PrimaryKey
    @NonNull
    public final String userId;
    public final String profileBase64;
    public final String username;
    public final String fullName;
    public final boolean isVerified;
    public final long time;

    public UserData(@NonNull String userId, String profileBase64, String username, String fullName, boolean isVerified, long time) {
        this.userId = userId;
        this.profileBase64 = profileBase64;
        this.username = username;
        this.fullName = fullName;
        this.isVerified = isVerified;
        this.time = time;
    }

    @NonNull
    @Override
    public String toString() {
        return "UserData(userId=" + userId + ", username=" + username + ", fullName=" + fullName + ", isVerified=" + isVerified + ", time=" + time + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserData)) return false;
        UserData o = (UserData) other;
        return userId.equals(o.userId) && Objects.equals(profileBase64, o.profileBase64) && Objects.equals(username, o.username)
                && Objects.equals(fullName, o.fullName) && isVerified == o.isVerified && time == o.time;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, profileBase64, username, fullName, isVerified, time);
    }
}
