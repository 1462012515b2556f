// Stand-in for the Meta Audience Network SDK (audience-network-sdk): only the members the app calls; no ad is ever served.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
