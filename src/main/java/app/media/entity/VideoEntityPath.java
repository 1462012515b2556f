/*
 * Pairs a video's id with its path as an immutable value, with equality and hash taken over both
 * fields.
 */
package app.media.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class VideoEntityPath {
    @NonNull
    public final String videoId;
    @NonNull
    public final String path;

    public VideoEntityPath(@NonNull String videoId, @NonNull String path) {
        this.videoId = videoId;
        this.path = path;
    }

    @Override
    public String toString() {
        return "VideoEntityPath(videoId=" + videoId + ", path=" + path + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoEntityPath)) return false;
        if (!Objects.equals(videoId, ((VideoEntityPath) other).videoId)) return false;
        if (!Objects.equals(path, ((VideoEntityPath) other).path)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * videoId.hashCode() + path.hashCode(); for videoId "v" (118) and path
        // "p" (112) that gives 3770.
        int result = videoId.hashCode();
        result = 31 * result + path.hashCode();
        return result;
    }
}
