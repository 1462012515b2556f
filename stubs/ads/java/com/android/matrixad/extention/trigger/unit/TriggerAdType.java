// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package com.android.matrixad.extention.trigger.unit;

/** How a trigger ad is shown (names are this stand-in's own; the fourth is the app's fallback). */
public enum TriggerAdType {
    INTERSTITIAL, NATIVE, BANNER, NONE
}
