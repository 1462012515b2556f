// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package com.android.library.admatrix.adfly;

import android.app.Activity;

/** Landing page of a floating-ad click (extras load_url, img_tracker_url, close_tracker_url). */
public class WebActivity extends Activity {
}
