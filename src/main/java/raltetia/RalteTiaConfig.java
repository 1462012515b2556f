/*
 * Holds the app wall's loaded ads, title, action bar color, load flag and the listener to notify;
 * the constructor ignores its context.
 */
package raltetia;

import android.content.Context;

import base.AdWallListener;

import ads.NativeAd;

import java.util.ArrayList;

public class RalteTiaConfig {
    public AdWallListener listener;
    public boolean loaded = false;
    public String title;
    public ArrayList<NativeAd> items;
    public int actionBarColor = 0xFF218CF0;
    public RalteTiaConfig(Context context) {

    }
}
