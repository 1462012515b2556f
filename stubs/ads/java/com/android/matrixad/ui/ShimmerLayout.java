// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package com.android.matrixad.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Loading placeholder of ad views. */
public class ShimmerLayout extends FrameLayout {
    public static boolean animationSupported = true;

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setAnimationSupported(boolean supported) {
        animationSupported = supported;
    }
}
