// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package lifecycle;

import android.app.Application;
import android.content.Context;

import ads.Item;
import ads.Result;

import overlay.FloatingAdConfig;
import overlay.FloatingAdController;

/** The floating "fly" ad: its overlay and, once loaded, its ad; here none ever loads, so the overlay stays empty. */
public class FloatingAdTracker {
    public final FloatingAdController overlay;
    public final Context context;
    public Result result;
    public Item item;

    public FloatingAdTracker(Application application, FloatingAdConfig config) {
        this.context = application;
        this.overlay = new FloatingAdController(application, config);
    }
}
