package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

/**
 * Navigation action from the main screen to the preview of a downloaded post.
 */
public final class PostDetailAction implements NavDirections {
    public final String postId;
    public final int actionId;

    public PostDetailAction(String postId) {
        this.postId = postId;
        this.actionId = R.id.action_mainFragment_to_postPreviewFragment;
    }

    public PostDetailAction() {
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
        return "ActionMainFragmentToPostPreviewFragment(" + "postId=" + this.postId + ')';
    }

    @Override
    public int hashCode() {
        return this.postId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostDetailAction)) {
            return false;
        } else {
            PostDetailAction that = (PostDetailAction) other;
            if (!Objects.equals(this.postId, that.postId)) {
                return false;
            }
            return true;
        }
    }
}
