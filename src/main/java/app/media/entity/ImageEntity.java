/*
 * Holds one row of the Room table image_table: an image keyed by imageId, tied to a post and a
 * user by postId and userId, with its source URL, a path and a long time value. The class is
 * immutable. Its equals and hashCode cover all six fields, so two instances match only when every
 * column matches.
 */
package app.media.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "image_table")
public final class ImageEntity {
    /**
     * As the primary key, imageId must be unique in image_table, so no two rows can share it.
     */
    @PrimaryKey
    @NonNull
    public final String imageId;
    @NonNull
    public final String postId;
    @NonNull
    public final String userId;
    @NonNull
    public final String imageUrl;
    @NonNull
    public final String path;
    public final long time;

    public ImageEntity(@NonNull String imageId, @NonNull String postId, @NonNull String userId, @NonNull String imageUrl, @NonNull String path, long time) {
        this.imageId = imageId;
        this.postId = postId;
        this.userId = userId;
        this.imageUrl = imageUrl;
        this.path = path;
        this.time = time;
    }

    @NonNull
    @Override
    public String toString() {
        return "ImageEntity(imageId=" + imageId + ", postId=" + postId + ", userId=" + userId + ", imageUrl=" + imageUrl + ", path=" + path + ", time=" + time + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageEntity)) return false;
        if (!Objects.equals(imageId, ((ImageEntity) other).imageId)) return false;
        if (!Objects.equals(postId, ((ImageEntity) other).postId)) return false;
        if (!Objects.equals(userId, ((ImageEntity) other).userId)) return false;
        if (!Objects.equals(imageUrl, ((ImageEntity) other).imageUrl)) return false;
        if (!Objects.equals(path, ((ImageEntity) other).path)) return false;
        return time == ((ImageEntity) other).time;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, wrapping silently on int
        // overflow. The @NonNull fields are dereferenced directly, so a null passed to the
        // constructor despite the annotation makes this throw.
        int result = imageId.hashCode();
        result = 31 * result + postId.hashCode();
        result = 31 * result + userId.hashCode();
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + path.hashCode();
        // Long.hashCode mixes the high and low 32 bits of time; for time 5 it contributes 5.
        result = 31 * result + Long.hashCode(time);
        return result;
    }
}
