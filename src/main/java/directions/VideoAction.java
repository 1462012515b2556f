package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

/**
 * Navigation action from the share-video sheet to the video preview.
 */
public final class VideoAction implements NavDirections {
    public final String videoId;
    public final int actionId;

    public VideoAction(String videoId) {
        this.videoId = videoId;
        this.actionId = R.id.action_shareVideoFragment_to_videoPreviewFragment;
    }

    public VideoAction() {
        this("");
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("videoId", this.videoId);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        return "ActionShareVideoFragmentToVideoPreviewFragment(" + "videoId=" + this.videoId + ')';
    }

    @Override
    public int hashCode() {
        return this.videoId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoAction)) {
            return false;
        } else {
            VideoAction that = (VideoAction) other;
            if (!Objects.equals(this.videoId, that.videoId)) {
                return false;
            }
            return true;
        }
    }
}
