// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package appcontext;

import android.content.Context;

import java.lang.ref.WeakReference;

/** The application context the ad library was started with. */
public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();
    public WeakReference<Context> contextRef = new WeakReference<>(null);

    public static ContextHolder getInstance() {
        return INSTANCE;
    }
}
