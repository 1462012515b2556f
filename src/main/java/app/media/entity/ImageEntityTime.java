/*
 * Holds a nullable image id and a long time in private fields; the class declares no constructor
 * or setters.
 */
package app.media.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class ImageEntityTime {
    @Nullable
    private String imageId;

    private long time;

    @NonNull
    @Override
    public String toString() {
        return "ImageEntityTime(imageId=" + imageId + ", time=" + time + ')';
    }

    /**
     * Equality and hash look only at imageId, so instances that differ only in time are equal, and
     * a null imageId hashes to 0.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageEntityTime)) return false;
        if (!Objects.equals(imageId, ((ImageEntityTime) other).imageId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(imageId);
        return result;
    }
}
