package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

/**
 * Navigation action from the main screen to the preview of a downloaded video.
 */
public final class VideoDownloadDirections implements NavDirections {
    public final String videoId;
    public final int actionId;

    public VideoDownloadDirections(String videoId) {
        this.videoId = videoId;
        this.actionId = R.id.action_mainFragment_to_videoPreviewFragment;
    }

    public VideoDownloadDirections() {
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
        return "ActionMainFragmentToVideoPreviewFragment(" + "videoId=" + this.videoId + ')';
    }

    @Override
    public int hashCode() {
        return this.videoId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoDownloadDirections)) {
            return false;
        } else {
            VideoDownloadDirections that = (VideoDownloadDirections) other;
            if (!Objects.equals(this.videoId, that.videoId)) {
                return false;
            }
            return true;
        }
    }
}
