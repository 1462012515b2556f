package nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

/**
 * Navigation action from the share-photo sheet to the photo preview.
 */
public final class PhotoNavDirection implements NavDirections {
    public final String photoId;
    public final int actionId;

    public PhotoNavDirection(String photoId) {
        this.photoId = photoId;
        this.actionId = R.id.action_sharePhotoFragment_to_photoPreviewFragment;
    }

    public PhotoNavDirection() {
        this("");
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("photoId", this.photoId);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        return "ActionSharePhotoFragmentToPhotoPreviewFragment(" + "photoId=" + this.photoId + ')';
    }

    @Override
    public int hashCode() {
        return this.photoId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoNavDirection)) {
            return false;
        } else {
            PhotoNavDirection that = (PhotoNavDirection) other;
            if (!Objects.equals(this.photoId, that.photoId)) {
                return false;
            }
            return true;
        }
    }
}
