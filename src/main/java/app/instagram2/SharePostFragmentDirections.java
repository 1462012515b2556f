/*
 * Holds the arguments for the post share screen, a post id and a from-preview flag. The fixed
 * action id and these two fields are all that navigation reads. Equality and hashing use both
 * fields, so requests for the same post differ when the flag differs.
 */
package app.instagram2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

public final class SharePostFragmentDirections implements NavDirections {
    public final String postId;
    public final boolean hasFromPreview;
    public final int actionId;

    /**
     * Unlike the photo and video requests, this one has no static factory, so callers build it
     * directly.
     */
    public SharePostFragmentDirections(String postId, boolean hasFromPreview) {
        this.postId = postId;
        this.hasFromPreview = hasFromPreview;
        this.actionId = R.id.action_global_sharePostFragment;
    }

    public SharePostFragmentDirections() {
        this("", false);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("postId", this.postId);
        // The flag is stored under the key hasFromPreview, the same key the other share requests
        // use.
        result.putBoolean("hasFromPreview", this.hasFromPreview);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        return "ActionGlobalSharePostFragment(postId=" + this.postId + ", hasFromPreview=" + this.hasFromPreview + ')';
    }

    @Override
    public int hashCode() {
        // With id "a" and the flag true, the hash is 97*31 + 1 = 3008.
        return this.postId.hashCode() * 31 + (this.hasFromPreview ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SharePostFragmentDirections)) {
            return false;
        } else {
            SharePostFragmentDirections that = (SharePostFragmentDirections)other;
            if (!Objects.equals(this.postId, that.postId)) {
                return false;
            } else if (this.hasFromPreview != that.hasFromPreview) {
                return false;
            } else {
                return true;
            }
        }
    }
}
