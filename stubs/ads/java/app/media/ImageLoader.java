// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package app.media;

import android.widget.ImageView;

/** Image cache of the ad wall; there are no ad images here. */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(ImageView view, String url) {
    }

    public void preload(String url) {
    }
}
