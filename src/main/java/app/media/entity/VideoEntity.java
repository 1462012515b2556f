/*
 * Holds one row of the Room table video_table: a video keyed by videoId, linked to a post and a
 * user, with a long duration, thumbnail and video URLs, a path and a long time; all fields are
 * final.
 */
package app.media.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "video_table")
public final class VideoEntity {
    /**
     * Since the class overrides neither equals nor hashCode, instances compare by identity.
     */
    @PrimaryKey
    @NonNull
    public final String videoId;
    @NonNull
    public final String postId;
    @NonNull
    public final String userId;
    public final long duration;
    @NonNull
    public final String thumbnailUrl;
    @NonNull
    public final String videoUrl;
    @NonNull
    public final String path;
    public final long time;

    public VideoEntity(@NonNull String videoId, @NonNull String postId, @NonNull String userId, long duration, @NonNull String thumbnailUrl, @NonNull String videoUrl, @NonNull String path, long time) {
        this.videoId = videoId;
        this.postId = postId;
        this.userId = userId;
        this.duration = duration;
        this.thumbnailUrl = thumbnailUrl;
        this.videoUrl = videoUrl;
        this.path = path;
        this.time = time;
    }
}
