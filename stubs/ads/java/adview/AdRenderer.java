// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package adview;

import android.view.View;

import content.NativeAdViewHolder;

public interface AdRenderer {
    View renderAdView(NativeAdViewHolder holder);
}
