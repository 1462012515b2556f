package actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

/**
 * Navigation action from the main screen (Home collection row) to a saved collection's detail, with its url.
 */
public final class CollectionDirections implements NavDirections {
    public final String url;
    public final int actionId;

    public CollectionDirections(String url) {
        this.url = url;
        this.actionId = R.id.action_mainFragment_to_collectionDetailFragment;
    }

    public CollectionDirections() {
        this("");
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("url", this.url);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        return "ActionMainFragmentToCollectionDetailFragment(" + "url=" + this.url + ')';
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CollectionDirections)) {
            return false;
        } else {
            CollectionDirections that = (CollectionDirections) other;
            if (!Objects.equals(this.url, that.url)) {
                return false;
            }
            return true;
        }
    }
}
