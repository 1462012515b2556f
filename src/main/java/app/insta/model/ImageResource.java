/*
 * Immutable record of one image variant: its URL and its pixel width and height, compared and
 * hashed on all three.
 */
package app.insta.model;

import kotlin.jvm.internal.Intrinsics;

public final class ImageResource {

    public final String url;

    public final int width;

    public final int height;

    /**
     * The constructor takes the URL as src and stores it in url; a null src throws.
     */
    public ImageResource(String src, int width, int height) {
        Intrinsics.checkNotNullParameter(src, "src");
        this.url = src;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageResource)) return false;

        ImageResource other = (ImageResource) obj;
        if (!Intrinsics.areEqual(url, other.url)) return false;
        if (width != other.width) return false;
        if (height != other.height) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = url.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public String toString() {
        // The text labels the URL as src, matching the constructor parameter rather than the field
        // name.
        return "ImageResource(src=" + url + ", width=" + width + ", height=" + height + ')';
    }

}
