// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package nativeloader;

import android.content.Context;

import ads.AdLoader;
import adunit.MediaField;
import content.NativeAdLoadListener;

/** Loads native ads of one unit; no ad is available here, so loadListener is never called. */
public class NativeAdLoader extends AdLoader {
    public MediaField adUnit;
    public NativeAdLoadListener loadListener;
    public int refreshInterval;
    public VisibilityChecker visibilityChecker;

    public NativeAdLoader(Context context) {
    }

    @Override
    public void loadAd() {
    }

    public void destroy() {
        loadListener = null;
    }

    public interface VisibilityChecker {
        boolean isVisible();
    }
}
