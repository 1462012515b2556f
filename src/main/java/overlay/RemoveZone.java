/*
 * Builds the bottom remove bar from a layout resource: full width, removeThreshold pixels tall and
 * gravity BOTTOM, so it covers the band that FloatingAdController tests against screenHeight minus
 * removeThreshold. visible records whether the bar is currently added to the overlay root.
 */
package overlay;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.snapig.instagramdownloader.R;

public class RemoveZone {

    public final Context context;
    public final OverlayContainer overlay;
    public View removeLayout;
    public View removeIcon;

    public FrameLayout.LayoutParams removeParams;
    public boolean visible = false;

    public int removeThreshold;
    public int screenHeight;

    public OnRemoveListener listener;

    public RemoveZone(Context context, OverlayContainer overlay) {
        this.context = context;
        this.overlay = overlay;
        this.removeLayout = LayoutInflater.from(context)
                .inflate(R.layout.ad_fly_remove_floating_layout, null);
        this.removeIcon = this.removeLayout.findViewById(R.id.ad_fly_remove_icon);
        // Read once here, so the hit test keeps this height if the display later changes.
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // 48 dp rounded: at density 2.625 this is 126 + 0.5, giving 126 px.
        this.removeThreshold = (int) (context.getResources().getDisplayMetrics().density * 48.0F + 0.5F);

        this.removeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                this.removeThreshold);
        this.removeParams.gravity = Gravity.BOTTOM;
    }

    // Marks the object that is hidden when the ad is dropped on the remove zone
    public interface OnRemoveListener {
    }
}
