// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package com.android.library.adfamily.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** Star rating of an ad-wall item. */
public class StarProgressView extends RatingBar {
    public StarProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float rating) {
        setRating(rating);
    }
}
