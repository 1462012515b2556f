/*
 * Bundles three click callbacks, for posts, videos and images, into one value object. Equality,
 * hashing and text are all based on these three callbacks. Two instances are equal only when each
 * pair of callbacks is equal, which for lambdas means the same object.
 */
package app.search2;

import kotlin.jvm.functions.Function1;

import app.download.model.ImageItem;
import app.download.model.PostData;
import app.download.model.VideoItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SearchListeners {

    public final Function1<PostData, Unit> onPostClicked;

    public final Function1<VideoItem, Unit> onVideoClicked;

    public final Function1<ImageItem, Unit> onImageClicked;

    public SearchListeners(Function1<? super PostData, Unit> onPostClicked, Function1<? super VideoItem, Unit> onVideoClicked, Function1<? super ImageItem, Unit> onImageClicked) {
        // Unchecked casts narrow the ? super parameter types to the exact field types. A callback
        // that accepts a supertype still accepts these item types.
        this.onPostClicked = (Function1<PostData, Unit>) onPostClicked;
        this.onVideoClicked = (Function1<VideoItem, Unit>) onVideoClicked;
        this.onImageClicked = (Function1<ImageItem, Unit>) onImageClicked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchListeners)) {
            return false;
        }
        SearchListeners searchListeners = (SearchListeners) other;
        // Intrinsics.areEqual compares with equals and also treats two nulls as equal.
        if (Intrinsics.areEqual(this.onPostClicked, searchListeners.onPostClicked) && Intrinsics.areEqual(this.onVideoClicked, searchListeners.onVideoClicked) && Intrinsics.areEqual(this.onImageClicked, searchListeners.onImageClicked)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with factor 31 in post, video, image order. For hashes 1, 2
        // and 3 this gives (2 + 1 * 31) * 31 + 3 = 1026. Each field is dereferenced, so all three
        // must be non-null here.
        return this.onImageClicked.hashCode() + ((this.onVideoClicked.hashCode() + (this.onPostClicked.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        // The text is labelled SearchDataListener, and each callback appears through its own
        // toString.
        StringBuilder builder = new StringBuilder("SearchDataListener(onPostClicked=");
        builder.append(this.onPostClicked);
        builder.append(", onVideoClicked=");
        builder.append(this.onVideoClicked);
        builder.append(", onImageClicked=");
        builder.append(this.onImageClicked);
        builder.append(')');
        return builder.toString();
    }
}
