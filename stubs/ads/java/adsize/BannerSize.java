// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package adsize;

import android.view.ViewGroup;

public class BannerSize {
    public static final BannerSize ADAPTIVE = new BannerSize(ViewGroup.LayoutParams.MATCH_PARENT, 50);
    public static final BannerSize LARGE_BANNER = new BannerSize(320, 100);
    public static final BannerSize RECTANGLE = new BannerSize(300, 250);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getAdWidth() {
        return width;
    }

    public int getAdHeight() {
        return height;
    }

    public int getLayoutWidth() {
        return width;
    }

    public int getLayoutHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BannerSize && ((BannerSize) o).width == width && ((BannerSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }
}
