package app.media.entity;

import androidx.annotation.NonNull;

/**
 * Partial update of a user_table row: sets the last access time of userId.
 */
public final class UserTimeUpdate {
    @NonNull
    public final String userId;
    public final long time;

    // Bit 2 of n takes the default time, now.
    public UserTimeUpdate(@NonNull String userId, long time, int n) {
        if ((n & 2) != 0) {
            time = System.currentTimeMillis();
        }
        this.userId = userId;
        this.time = time;
    }
}
