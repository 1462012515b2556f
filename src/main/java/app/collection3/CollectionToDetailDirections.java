/*
 * Describes one navigation from the collection screen to its detail screen: a fixed action id plus
 * a url packed into the argument Bundle under the key "url".
 */
package app.collection3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionToDetailDirections implements NavDirections {
    public final int actionId;

    public final String url;

    /**
     * Equality and hashCode use only url, since the action id is the same constant for every
     * instance and cannot tell two of them apart.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionToDetailDirections)) {
            return false;
        }
        CollectionToDetailDirections collectiontodetaildirections = (CollectionToDetailDirections) obj;
        if (!Intrinsics.areEqual(this.url, collectiontodetaildirections.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    public CollectionToDetailDirections(String url) {
        this.actionId = R.id.action_collectionFragment_to_collectionDetailFragment;

        this.url = url;
    }

    /**
     * Delegates with an empty url, so all instances made this way are equal to each other.
     */
    public CollectionToDetailDirections() {
        this("");
    }

    /**
     * For url abc this yields ActionCollectionFragmentToCollectionDetailFragment(url=abc).
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionCollectionFragmentToCollectionDetailFragment(url=");
        builder.append(this.url);
        builder.append(')');
        return builder.toString();
    }
}
