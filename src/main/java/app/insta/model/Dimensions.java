/*
 * Immutable width-and-height pair compared by value, used by the post and media classes as a
 * nested size field.
 */
package app.insta.model;

public final class Dimensions {

    public final int width;

    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Dimensions)) return false;

        Dimensions other = (Dimensions) obj;
        if (width != other.width) return false;
        if (height != other.height) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines width then height with multiplier 31, so width 2, height 3 gives 65 while width
        // 3, height 2 gives 95.
        int result = width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public String toString() {
        return "Dimensions(width=" + width + ", height=" + height + ')';
    }
}
