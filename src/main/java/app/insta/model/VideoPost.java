/*
 * Video entry of a post, a MediaItem holding an id, an optional size, a display URL, an optional
 * direct video URL and a list of VideoResource variants. Equality covers all five fields through
 * null-safe comparison, and hashCode maps each nullable field to 0 when absent so equal objects
 * hash alike.
 */
package app.insta.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPost extends MediaItem {

    public final String id;

    public final Dimensions dimensions;

    public final String displayUrl;

    public final String videoUrl;

    public final List<VideoResource> resources;

    public VideoPost(
            String id,
            Dimensions dimensions, String displayUrl,
            String videoUrl,
            List<VideoResource> resources
    ) {
        // Only id, display URL and resources are null-checked; dimensions and videoUrl may be
        // null, and callers reading them must check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayUrl, "displayUrl");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.id = id;
        this.dimensions = dimensions;
        this.displayUrl = displayUrl;
        this.videoUrl = videoUrl;
        this.resources = resources;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoPost)) return false;

        VideoPost other = (VideoPost) obj;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(dimensions, other.dimensions)) return false;
        if (!Intrinsics.areEqual(displayUrl, other.displayUrl)) return false;
        if (!Intrinsics.areEqual(videoUrl, other.videoUrl)) return false;
        if (!Intrinsics.areEqual(resources, other.resources)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + (dimensions == null ? 0 : dimensions.hashCode());
        result = 31 * result + displayUrl.hashCode();
        // A missing videoUrl contributes 0, so a post with no direct URL still hashes without
        // error.
        result = 31 * result + (videoUrl == null ? 0 : videoUrl.hashCode());
        result = 31 * result + resources.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints with the InstaVideo label.
        return "InstaVideo(id=" + id + ", dimensions=" + dimensions + ", displayUrl="
                + displayUrl + ", videoUrl=" + videoUrl + ", resources=" + resources + ')';
    }

}
