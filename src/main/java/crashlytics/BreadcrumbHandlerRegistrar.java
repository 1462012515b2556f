/*
 * Crashlytics breadcrumb source that never keeps the handler it is given, null included; it only
 * writes a debug note.
 */
package crashlytics;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public class BreadcrumbHandlerRegistrar implements BreadcrumbSource {
    @Override
    public void registerBreadcrumbHandler(@Nullable BreadcrumbHandler breadcrumbHandler) {
        // Level 3 is Log.DEBUG, so the note is written only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
