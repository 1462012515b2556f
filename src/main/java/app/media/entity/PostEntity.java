/*
 * Holds one row of the Room table post_table: a post keyed by postId with its owner's userId,
 * caption, display URL and a long time value. Instances are immutable, and equals and hashCode use
 * all five fields.
 */
package app.media.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "post_table")
public final class PostEntity {
    /**
     * Because postId is the primary key, each post appears at most once in post_table.
     */
    @PrimaryKey
    @NonNull
    public final String postId;
    @NonNull
    public final String userId;
    @NonNull
    public final String caption;
    @NonNull
    public final String displayUrl;
    public final long time;

    public PostEntity(@NonNull String postId, @NonNull String userId, @NonNull String caption, @NonNull String displayUrl, long time) {
        this.postId = postId;
        this.userId = userId;
        this.caption = caption;
        this.displayUrl = displayUrl;
        this.time = time;
    }

    @NonNull
    @Override
    public String toString() {
        return "PostEntity(postId=" + postId + ", userId=" + userId + ", caption=" + caption + ", displayUrl=" + displayUrl + ", time=" + time + ')';
    }

    /**
     * Strings are compared by value through Objects.equals and time by ==, in declaration order,
     * returning false at the first mismatch.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PostEntity)) return false;
        if (!Objects.equals(postId, ((PostEntity) other).postId)) return false;
        if (!Objects.equals(userId, ((PostEntity) other).userId)) return false;
        if (!Objects.equals(caption, ((PostEntity) other).caption)) return false;
        if (!Objects.equals(displayUrl, ((PostEntity) other).displayUrl)) return false;
        return time == ((PostEntity) other).time;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next field, so reordering these lines
        // changes every hash.
        int result = postId.hashCode();
        result = 31 * result + userId.hashCode();
        result = 31 * result + caption.hashCode();
        result = 31 * result + displayUrl.hashCode();
        result = 31 * result + Long.hashCode(time);
        return result;
    }
}
