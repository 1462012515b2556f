// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package content;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.matrixad.ui.nativead.MatrixMediaView;
import com.android.matrixad.ui.nativead.MatrixSponsoredView;

/** The views of a native-ad layout that an ad is rendered into. */
public class NativeAdViewHolder {
    public final View adView;
    public final View parent;
    public MatrixMediaView icon;
    public TextView headline;
    public TextView body;
    public Button callToAction;
    public MatrixMediaView mediaContainer;
    public MatrixSponsoredView sponsoredLayout;

    public NativeAdViewHolder(View adView, View parent) {
        this.adView = adView;
        this.parent = parent;
    }
}
