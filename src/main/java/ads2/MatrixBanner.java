/*
 * Shows a native ad in an inflated layout made of an icon, a headline, a body and a call-to-action
 * button. loadAd inflates and sizes the layout, then asks AdLoader for ads through a
 * NativeAdListener, which fills the views and schedules refreshRunnable. That runnable reloads
 * every 45 seconds, but only while the view is actually on screen, and it keeps rescheduling
 * itself. destroy cancels the pending refresh and drops the view, and later callbacks check for
 * that before touching it.
 */
package ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.snapig.instagramdownloader.R;

import adbase.BaseBanner;
import adunit.MediaFieldType;
import ads.AdLoader;

public class MatrixBanner extends BaseBanner {

    public View rootView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public Button ctaButton;

    // Reloads the native ad while the banner is shown and reschedules itself every 45 seconds
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // isShown also requires every ancestor to be visible and attached, so a banner inside
            // a gone parent skips the reload but still reschedules.
            if (rootView != null && rootView.isShown() && rootView.getVisibility() == View.VISIBLE) {
                if (rootView != null) {
                    AdLoader.load(new NativeAdListener(MatrixBanner.this));
                }
            }
            if (rootView != null) {
                // Removing before posting keeps at most one refresh pending.
                rootView.removeCallbacks(refreshRunnable);
                rootView.postDelayed(refreshRunnable, 45 * 1000);
            }
        }
    };

    public MatrixBanner(Context context) {
        super(context);
    }

    @Override
    public void loadAd() {
        MediaFieldType type = config.getType();

        rootView = LayoutInflater.from(context).inflate(R.layout.ad_matrix_banner_layout, null);
        iconView = rootView.findViewById(R.id.ad_matrix_native_icon);
        headlineView = rootView.findViewById(R.id.ad_matrix_native_headline);
        bodyView = rootView.findViewById(R.id.ad_matrix_native_body);
        ctaButton = rootView.findViewById(R.id.ad_matrix_native_call_to_action);

        ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
        // The icon is made square, with both sides equal to the banner's layout height.
        iconParams.width = size.getLayoutHeight();
        iconParams.height = size.getLayoutHeight();
        iconView.setLayoutParams(iconParams);

        View layoutView = rootView.findViewById(R.id.ad_matrix_banner_layout);
        ViewGroup.LayoutParams layoutParams = layoutView.getLayoutParams();
        layoutParams.width = size.getLayoutWidth();
        layoutParams.height = size.getLayoutHeight();
        layoutView.setLayoutParams(layoutParams);

        if (rootView != null) {
            AdLoader.load(new NativeAdListener(MatrixBanner.this));
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void destroy() {
        if (rootView != null) {
            rootView.removeCallbacks(refreshRunnable);
        }
        rootView = null;
        listener = null;
    }
}
