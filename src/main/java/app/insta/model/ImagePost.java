/*
 * Value type for one image entry of a post, carrying an id, an optional size, a display URL and a
 * list of sized image variants; as a MediaItem it can sit in a Post's children list. Equality and
 * hashing cover all four fields.
 */
package app.insta.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePost extends MediaItem {

    public final String id;

    public final Dimensions dimensions;

    public final String displayUrl;

    public final List<ImageResource> resources;

    public ImagePost(String id, Dimensions dimensions, String displayUrl, List<ImageResource> resources) {
        // The id, display URL and resource list must be non-null and throw at construction
        // otherwise; dimensions may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayUrl, "displayUrl");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.id = id;
        this.dimensions = dimensions;
        this.displayUrl = displayUrl;
        this.resources = resources;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImagePost)) return false;

        ImagePost other = (ImagePost) obj;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(dimensions, other.dimensions)) return false;
        if (!Intrinsics.areEqual(displayUrl, other.displayUrl)) return false;
        if (!Intrinsics.areEqual(resources, other.resources)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        // Dimensions may be null, so it hashes as 0 there to match the null-safe comparison in
        // equals.
        result = 31 * result + (dimensions == null ? 0 : dimensions.hashCode());
        result = 31 * result + displayUrl.hashCode();
        result = 31 * result + resources.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "InstaImage(id=" + id + ", dimensions=" + dimensions + ", displayUrl="
                + displayUrl + ", resources=" + resources + ')';
    }

}
