/*
 * Search-list entry that wraps one PostData. Equality, hash and text form are taken from the post,
 * so two entries match when their posts compare equal.
 */
package app.search3;


import app.download.model.PostData;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPostItem extends SearchItem {

    public final PostData postData;

    public SearchPostItem(PostData postData) {

        // The null marker goes to the SearchItem constructor, which ignores it.
        super(null);
        this.postData = postData;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SearchPostItem)) {
            return false;
        } else {
            SearchPostItem other = (SearchPostItem) object;
            // Two null posts count as equal here; otherwise equality falls to PostData.equals.
            return Intrinsics.areEqual(this.postData, other.postData);
        }
    }

    @Override
    public int hashCode() {
        return this.postData.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("SearchPostItem(postData=").append(this.postData).append(')').toString();
    }
}
