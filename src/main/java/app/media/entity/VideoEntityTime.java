/*
 * Holds a nullable video id and a long time in private fields; the class declares no constructor
 * or setters.
 */
package app.media.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class VideoEntityTime {
    @Nullable
    private String videoId;

    private long time;

    @NonNull
    @Override
    public String toString() {
        return "VideoEntityTime(videoId=" + videoId + ", time=" + time + ')';
    }

    /**
     * Equality and hash look only at videoId, so instances that differ only in time are equal, and
     * a null videoId hashes to 0.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoEntityTime)) return false;
        if (!Objects.equals(videoId, ((VideoEntityTime) other).videoId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(videoId);
        return result;
    }
}
