package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

/**
 * Navigation action from the main screen to the preview of a downloaded photo.
 */
public final class PhotoDownloadDirections implements NavDirections {
    public final String photoId;
    public final int actionId;

    public PhotoDownloadDirections(String photoId) {
        this.photoId = photoId;
        this.actionId = R.id.action_mainFragment_to_photoPreviewFragment;
    }

    public PhotoDownloadDirections() {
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
        return "ActionMainFragmentToPhotoPreviewFragment(" + "photoId=" + this.photoId + ')';
    }

    @Override
    public int hashCode() {
        return this.photoId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoDownloadDirections)) {
            return false;
        } else {
            PhotoDownloadDirections that = (PhotoDownloadDirections) other;
            if (!Objects.equals(this.photoId, that.photoId)) {
                return false;
            }
            return true;
        }
    }
}
