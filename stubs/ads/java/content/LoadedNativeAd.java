// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package content;

import android.view.View;

public interface LoadedNativeAd {
    View createAdView(NativeAdViewHolder holder);
}
