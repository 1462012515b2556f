/*
 * Immutable post record tying an owner, caption, size and display URL to a list of MediaItem
 * children, which may mix ImagePost and VideoPost entries. Every field except isStory is checked
 * non-null at construction, so equals and hashCode can call each field directly.
 */
package app.insta.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Post {

    public final String id;

    public final String caption;

    public final Dimensions dimensions;

    public final String displayUrl;

    public final boolean isStory;

    public final User owner;

   /**
    * Typed as MediaItem so consumers can test each child with instanceof ImagePost or VideoPost.
    */
   public final List<MediaItem> children;

    @SuppressWarnings("unchecked")
    public Post(
        String id,
        String caption,
        Dimensions dimensions,
        String displayUrl,
        boolean isStory,
        User owner,
        List<? extends MediaItem> children
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        Intrinsics.checkNotNullParameter(displayUrl, "displayUrl");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(children, "children");
        this.id = id;
        this.caption = caption;
        this.dimensions = dimensions;
        this.displayUrl = displayUrl;
        this.isStory = isStory;
        this.owner = owner;
        // The unchecked cast lets a List of ImagePost or VideoPost be stored as List<MediaItem>;
        // the same list object is kept, not copied, so the field sees any later change made
        // through the caller's reference.
        this.children = (List<MediaItem>) children;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Post)) return false;

        Post other = (Post) obj;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(caption, other.caption)) return false;
        if (!Intrinsics.areEqual(dimensions, other.dimensions)) return false;
        if (!Intrinsics.areEqual(displayUrl, other.displayUrl)) return false;
        if (isStory != other.isStory) return false;
        if (!Intrinsics.areEqual(owner, other.owner)) return false;
        if (!Intrinsics.areEqual(children, other.children)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + caption.hashCode();
        result = 31 * result + dimensions.hashCode();
        result = 31 * result + displayUrl.hashCode();
        // A story flag adds 1 and a normal post 0 before the next field is folded in, so two posts
        // differing only in isStory hash differently.
        result = 31 * result + (isStory ? 1 : 0);
        result = 31 * result + owner.hashCode();
        result = 31 * result + children.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "InstaPost(id=" + id + ", caption=" + caption + ", dimensions=" + dimensions +
                ", displayUrl=" + displayUrl + ", isStory=" + isStory + ", owner=" + owner +
                ", children=" + children + ')';
    }
}
