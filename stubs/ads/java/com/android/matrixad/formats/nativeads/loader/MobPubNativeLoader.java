// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package com.android.matrixad.formats.nativeads.loader;

import android.content.Context;

import nativeloader.NativeAdLoader;

public class MobPubNativeLoader extends NativeAdLoader {
    public MobPubNativeLoader(Context context) {
        super(context);
    }
}
