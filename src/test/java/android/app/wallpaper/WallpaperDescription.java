package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Test stand-in for an API 36 class: Robolectric 4.18's ShadowWallpaperManager names it, and SDK 35's android-all
 * lacks it, so WallpaperManager can't load in a test without it.
 */
public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return null;
    }
}
