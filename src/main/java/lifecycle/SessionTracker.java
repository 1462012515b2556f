/*
 * Holds the session state for one application: a nullable enabled flag filled in by a country
 * check, a Result and a token. trackSessionStart queues work on a new background thread only when
 * credentials exist and enabled is true. Credentials count as missing when the global manager is
 * disabled, when the store is null or when its key is empty.
 */
package lifecycle;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import ads.Result;

import credentials.Credentials;

import net.CountryCodes;
import net.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SessionTracker implements CountryCodes.CountryCallback {
    public final Credentials store;
    public final Application app;
    public final SessionCallback listener;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, which must have one
     * or construction throws.
     */
    public final Handler handler = new Handler();
    /**
     * Null means the country check has not reported yet. ActivityLifecycleTracker starts that
     * check while this stays null.
     */
    public Boolean enabled = null;
    public Result config = null;
    public String token = null;

    public SessionTracker(Application application, Credentials store, SessionCallback listener) {
        this.app = application;
        this.store = store;
        this.listener = listener;
    }

    public final boolean isMissingCredentials() {
        // Reads the static manager, so AppLifecycleManager.instance must be set before this runs
        // or it throws NullPointerException.
        if (!AppLifecycleManager.instance.enabled) {
            return true;
        }
        return store == null || TextUtils.isEmpty((String) store.key);
    }

    public final void trackSessionStart() {
        if (isMissingCredentials()) return;
        Logger.debug("accessed:  " + enabled);
        // Unboxing a null enabled throws NullPointerException, so this must not run before the
        // country result arrives. ActivityLifecycleTracker calls it only when enabled is non-null.
        if (!enabled) return;
        String token = this.token;
        if (token != null) {
            if (isMissingCredentials()) return;
            // Each call starts a new single-thread executor; the token path and the tokenless path
            // run different tasks (the maker's session requests; their bodies are not recoverable).
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> { });
            executor.shutdown();
        } else {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> { });
            executor.shutdown();
        }
    }

    /**
     * Marker interface with no methods. AppLifecycleManager passes itself as the callback.
     */
    public static interface SessionCallback {
    }
}
