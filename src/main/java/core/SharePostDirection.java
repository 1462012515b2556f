package core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

/**
 * Navigation action from the post preview to its share-post sheet.
 */
public final class SharePostDirection implements NavDirections {
    public final String postId;
    public final boolean hasFromPreview;
    public final int actionId;

    public SharePostDirection(String postId, boolean hasFromPreview) {
        this.postId = postId;
        this.hasFromPreview = hasFromPreview;
        this.actionId = R.id.action_postPreviewFragment_to_sharePostFragment;
    }

    public SharePostDirection() {
        this("", false);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("postId", this.postId);
        result.putBoolean("hasFromPreview", this.hasFromPreview);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        return "ActionPostPreviewFragmentToSharePostFragment(" + "postId=" + this.postId + ", " + "hasFromPreview=" + this.hasFromPreview + ')';
    }

    @Override
    public int hashCode() {
        return this.postId.hashCode() * 31 + (this.hasFromPreview ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SharePostDirection)) {
            return false;
        } else {
            SharePostDirection that = (SharePostDirection) other;
            if (!Objects.equals(this.postId, that.postId)) {
                return false;
            }
            if (this.hasFromPreview != that.hasFromPreview) {
                return false;
            }
            return true;
        }
    }
}
