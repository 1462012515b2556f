/*
 * Combines an image row with the user it belongs to as a Room result type: the image's columns are
 * embedded and the user is joined by matching userId.
 */
package app.media.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.Objects;

import app.media.entity.UserData;

public final class ImageWithUser {
    @Embedded
    @NonNull
    public final ImageEntity image;
    /**
     * Room fills this with the UserData whose userId column equals the embedded image's userId.
     */
    @Relation(
            parentColumn = "userId",
            entityColumn = "userId"
    )
    @NonNull
    public final UserData user;

    public ImageWithUser(@NonNull ImageEntity image, @NonNull UserData user) {
        this.image = image;
        this.user = user;
    }

    @Override
    public String toString() {
        return "ImageWidthUser(image=" + image + ", user=" + user + ')';
    }

    /**
     * Equal only when both parts are equal, using ImageEntity's six-field equality and UserData's
     * own equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageWithUser)) return false;
        if (!Objects.equals(image, ((ImageWithUser) other).image)) return false;
        if (!Objects.equals(user, ((ImageWithUser) other).user)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = image.hashCode();
        result = 31 * result + user.hashCode();
        return result;
    }
}
