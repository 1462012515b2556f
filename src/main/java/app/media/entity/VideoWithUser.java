/*
 * Combines a video row with its user as a Room result type: the video's columns are embedded and
 * the user is joined on userId.
 */
package app.media.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.Objects;

import app.media.entity.UserData;

public final class VideoWithUser {
    @Embedded
    @NonNull
    public final VideoEntity video;
    /**
     * Room fills this with the UserData whose userId column equals the embedded video's userId.
     */
    @Relation(
            parentColumn = "userId",
            entityColumn = "userId"
    )
    @NonNull
    public final UserData user;

    public VideoWithUser(@NonNull VideoEntity video, @NonNull UserData user) {
        this.video = video;
        this.user = user;
    }

    @Override
    public String toString() {
        return "VideoWidthUser(video=" + video + ", user=" + user + ')';
    }

    /**
     * VideoEntity keeps Object's equals and hashCode, so the video part matches only for the same
     * instance. Two separately loaded VideoWithUser values with identical columns are therefore
     * unequal and hash differently.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoWithUser)) return false;
        if (!Objects.equals(video, ((VideoWithUser) other).video)) return false;
        if (!Objects.equals(user, ((VideoWithUser) other).user)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = video.hashCode();
        result = 31 * result + user.hashCode();
        return result;
    }
}
