package crashlytics;

import android.util.Log;

import androidx.annotation.Nullable;

public class BreadcrumbHandlerRegistrar implements BreadcrumbHandler {
    @Override
    public void onHandlerRegistrationFailed(@Nullable BreadcrumbEvent breadcrumbEvent) {
        // 3 is Log.DEBUG, so this logs only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
