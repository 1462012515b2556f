// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package com.android.matrixad.ui.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Host of an ad network's media view. */
public class MatrixMediaView extends FrameLayout {
    public MatrixMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(View mediaView) {
        removeAllViews();
        addView(mediaView);
    }
}
