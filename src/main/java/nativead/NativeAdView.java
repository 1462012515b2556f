/*
 * Frame layout that shows a loaded native ad inside a layout supplied by the caller. It keeps the
 * ad units, listener and refresh interval as settings. It renders only once both a LoadedNativeAd
 * and a NativeAdViewHolder are set, in either order, by replacing all children with the view the
 * ad builds from the holder. Leaving the window destroys the refresher's current loader.
 */
package nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.snapig.instagramdownloader.R;

import java.util.Collections;
import java.util.List;

import content.LoadedNativeAd;
import content.NativeAdViewHolder;
import events.AdEventListener;
import app.media.MediaUtilsKt;
import adunit.MediaField;

public class NativeAdView extends FrameLayout {

    public int autoRefreshInSecond;
    public AdEventListener adListener;
    public List<MediaField> adUnits;

    public NativeAdController refresher;
    public LoadedNativeAd unifiedNativeAd;
    public NativeAdViewHolder nativeContent;

    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (refresher != null) {
            refresher.destroy();
        }
    }

    /**
     * Sets a custom ad listener.
     */
    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Sets a single ad unit.
     */
    public void setAdUnit(MediaField adUnit) {
        // The list from Collections.singletonList cannot be changed later.
        setAdUnits(Collections.singletonList(adUnit));
    }

    public void setAdUnits(List<MediaField> adUnits) {
        this.adUnits = adUnits;
    }

    /**
     * The JSON string is parsed into a list of ad units, which replaces any earlier list.
     */
    public void setAdsUnits(String adUnitsJson) {
        setAdUnits(MediaUtilsKt.parseMediaFieldsJson(adUnitsJson));
    }

    /**
     * Sets the auto refresh interval in seconds.
     */
    public void setAutoRefreshInSecond(int autoRefreshInSecond) {
        this.autoRefreshInSecond = autoRefreshInSecond;
    }

    public void setUnifiedNativeAd(LoadedNativeAd unifiedNativeAd) {
        this.unifiedNativeAd = unifiedNativeAd;
        // Children are cleared even for a null ad, so passing null empties the view.
        removeAllViews();
        if (this.unifiedNativeAd != null && nativeContent != null) {
            addView(this.unifiedNativeAd.createAdView(nativeContent));
        }
    }

    public void setNativeContentView(NativeAdViewHolder nativeContent) {
        // A null holder is ignored and the current content stays, unlike a null ad in
        // setUnifiedNativeAd.
        if (nativeContent == null) {
            return;
        }
        this.nativeContent = nativeContent;
        removeAllViews();
        if (unifiedNativeAd != null && this.nativeContent != null) {
            addView(unifiedNativeAd.createAdView(this.nativeContent));
        }
    }

    public void setNativeContentView(int layoutId) {
        // attachToRoot is false, so the inflated layout is not added here; only the view the ad
        // builds is added as a child.
        View inflate = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        setNativeContentView(inflate);
    }

    public void setNativeContentView(View content) {
        if (content == null) {
            return;
        }
        // Each part is found by a fixed ID inside the given layout; a layout lacking one of these
        // IDs leaves that field null.
        NativeAdViewHolder nativeContent = new NativeAdViewHolder(content, null);
        nativeContent.icon = content.findViewById(R.id.ad_matrix_native_icon);
        nativeContent.headline = content.findViewById(R.id.ad_matrix_native_headline);
        nativeContent.body = content.findViewById(R.id.ad_matrix_native_body);
        nativeContent.callToAction = content.findViewById(R.id.ad_matrix_native_call_to_action);
        nativeContent.mediaContainer = content.findViewById(R.id.ad_matrix_native_media_container);
        nativeContent.sponsoredLayout = content.findViewById(R.id.ad_matrix_native_sponsored_layout);
        setNativeContentView(nativeContent);
    }
}
