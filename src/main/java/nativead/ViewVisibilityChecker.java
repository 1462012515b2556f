/*
 * Reports whether the ad view can be seen.
 */
package nativead;

import android.view.View;

import nativeloader.NativeAdLoader;

public class ViewVisibilityChecker implements NativeAdLoader.VisibilityChecker {

    public final NativeAdView view;

    public ViewVisibilityChecker(NativeAdView view) {
        this.view = view;
    }

    @Override
    public boolean isVisible() {
        if (view.isShown()) {
            view.getVisibility();
        }
        // isShown already requires the view and every ancestor to be VISIBLE and the view to be
        // attached to a window.
        return view.isShown() && view.getVisibility() == View.VISIBLE;
    }
}
