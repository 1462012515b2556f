/*
 * Carries a video id and a from-preview flag to the video share screen. Callers can use either the
 * static factory or a constructor, and both fill the same final fields. getArguments writes them
 * into a fresh Bundle on each call, so changing that Bundle never alters the request. Two requests
 * are equal only when both the id and the flag match.
 */
package app.instagram2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

public final class ShareVideoFragmentDirections implements NavDirections {
    public final String videoId;
    public final boolean hasFromPreview;
    public final int actionId;

    public ShareVideoFragmentDirections(String videoId, boolean hasFromPreview) {
        this.videoId = videoId;
        this.hasFromPreview = hasFromPreview;
        this.actionId = R.id.action_global_shareVideoFragment;
    }

    /**
     * Defaults to an empty id with the flag false, and still targets the video share action.
     */
    public ShareVideoFragmentDirections() {
        this("", false);
    }

    /**
     * The share sheet opened from a preview's menu (hasFromPreview true hides its view button).
     */
    public static ShareVideoFragmentDirections actionGlobalShare(String videoId, boolean hasFromPreview) {
        // Returns a new instance on every call with no extra validation.
        return new ShareVideoFragmentDirections(videoId, hasFromPreview);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("videoId", this.videoId);
        // Stored with putBoolean, so the receiver gets a boolean, not a string.
        result.putBoolean("hasFromPreview", this.hasFromPreview);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        return "ActionGlobalShareVideoFragment(videoId=" + this.videoId + ", hasFromPreview=" + this.hasFromPreview + ')';
    }

    @Override
    public int hashCode() {
        // The id hash is scaled by 31, then 1 is added for true, so id "" and true give 1.
        return this.videoId.hashCode() * 31 + (this.hasFromPreview ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShareVideoFragmentDirections)) {
            return false;
        } else {
            ShareVideoFragmentDirections that = (ShareVideoFragmentDirections)other;
            if (!Objects.equals(this.videoId, that.videoId)) {
                return false;
            } else if (this.hasFromPreview != that.hasFromPreview) {
                return false;
            } else {
                return true;
            }
        }
    }
}
