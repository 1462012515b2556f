/*
 * Search-list entry that wraps one ImageItem. Equality, hash and text form all come from that
 * item, so two entries match when their images compare equal.
 */
package app.search3;


import app.download.model.ImageItem;
import kotlin.jvm.internal.Intrinsics;

public final class SearchImageItem extends SearchItem {

    public final ImageItem imageItem;

    public SearchImageItem(ImageItem imageItem) {

        // The null marker selects the SearchItem constructor that does nothing with its argument.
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
            // Intrinsics.areEqual treats two nulls as equal; otherwise it calls equals on the
            // first value.
            return Intrinsics.areEqual(this.imageItem, other.imageItem);
        }
    }

    @Override
    public int hashCode() {
        return this.imageItem.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("SearchImageItem(imageItem=").append(this.imageItem).append(')').toString();
    }
}
