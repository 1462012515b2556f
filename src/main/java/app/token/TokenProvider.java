/*
 * Declares a token source: getToken returns a Task completing with a string, getId may return
 * null, and listeners can be registered.
 */
package app.token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TokenProvider {

    @KeepForSdk
    interface TokenListener {

    }

    @KeepForSdk
    @NonNull
    Task<String> getToken();

    @KeepForSdk
    @Nullable
    String getId();

    @KeepForSdk
    void addListener(TokenListener tokenListener);
}
