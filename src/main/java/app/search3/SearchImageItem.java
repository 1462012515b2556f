package app.search3;

import android.support.v4.media.c_2;

import app.model.ImageItem;
import app.util.Intrinsics;

/**
 * Search list entry that wraps one image. Its equality and hash come entirely from the wrapped
 * item.
 */
public final class SearchImageItem extends SearchItem {

    public final ImageItem imageItem;

    public SearchImageItem(ImageItem imageItem) {

        super(null);
        this.imageItem = imageItem;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SearchImageItem)) {
            return false;
        } else {
            SearchImageItem other = (SearchImageItem) object;
            return Intrinsics.areEqual(this.imageItem, other.imageItem);
        }
    }

    @Override
    public int hashCode() {
        // imageItem must be non-null for hashing, otherwise a NullPointerException is thrown.
        // Equal items must hash alike for list diffing.
        return this.imageItem.hashCode();
    }

    @Override
    public String toString() {
        return c_2.a("SearchImageItem(imageItem=").append(this.imageItem).append(')').toString();
    }
}
