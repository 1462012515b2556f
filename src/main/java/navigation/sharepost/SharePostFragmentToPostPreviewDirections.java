/*
 * Describes the move from the post share screen to the post preview, carrying only a post id. The
 * action id is fixed at construction, and getArguments places the id in a new Bundle under the key
 * postId. Equality and hashing depend on the id alone, so two requests for the same post are
 * equal.
 */
package navigation.sharepost;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

public final class SharePostFragmentToPostPreviewDirections implements NavDirections {
    public final String postId;
    public final int actionId;

    /**
     * The id is stored as given, and the action id always names the share-to-preview move.
     */
    public SharePostFragmentToPostPreviewDirections(String postId) {
        this.postId = postId;
        this.actionId = R.id.action_sharePostFragment_to_postPreviewFragment;
    }

    /**
     * The no-argument form passes an empty id.
     */
    public SharePostFragmentToPostPreviewDirections() {
        this("");
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("postId", this.postId);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        return "ActionSharePostFragmentToPostPreviewFragment(postId=" + this.postId + ')';
    }

    @Override
    public int hashCode() {
        // The result equals the id's own string hash, so "a" gives 97 and an empty id gives 0.
        return this.postId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SharePostFragmentToPostPreviewDirections)) {
            return false;
        } else if (!Objects.equals(this.postId, ((SharePostFragmentToPostPreviewDirections)other).postId)) {
            return false;
        } else {
            return true;
        }
    }
}
