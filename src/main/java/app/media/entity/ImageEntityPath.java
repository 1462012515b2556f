/*
 * Pairs an image's id with its path as an immutable value, with equality and hash taken over both
 * fields.
 */
package app.media.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class ImageEntityPath {
    @NonNull
    public final String imageId;
    @NonNull
    public final String path;

    public ImageEntityPath(@NonNull String imageId, @NonNull String path) {
        this.imageId = imageId;
        this.path = path;
    }

    @Override
    public String toString() {
        return "ImageEntityPath(imageId=" + imageId + ", path=" + path + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageEntityPath)) return false;
        if (!Objects.equals(imageId, ((ImageEntityPath) other).imageId)) return false;
        if (!Objects.equals(path, ((ImageEntityPath) other).path)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * imageId.hashCode() + path.hashCode(); for imageId "a" (97) and path "b"
        // (98) that gives 3105.
        int result = imageId.hashCode();
        result = 31 * result + path.hashCode();
        return result;
    }
}
