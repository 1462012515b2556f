/*
 * Typed reads and writes of app settings kept in the shared PreferenceStore preferences, plus the
 * storage permission list that gates auto-download. Every getter needs
 * PreferenceStore.sharedPreferences to be assigned first; while it is null they throw Kotlin's
 * UninitializedPropertyAccessException naming the property.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.collections.CollectionsKt;
import permission.PermissionUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettings {
    /**
     * The permission list handed to hasPermissions when deciding whether auto-download may be on.
     */
    public static final List<String> storagePermissions = CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});

    public static final boolean isAutoDownloadEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        List<String> permissions = storagePermissions;
        // Returns false without reading preferences when the storage permissions are not held.
        // When they are held, the second check yields true, so an AUTO_DOWNLOAD key that was never
        // written reads as enabled and only a stored false turns it off.
        if (PermissionUtilsKt.hasPermissions(context, permissions)) {
            boolean granted = PermissionUtilsKt.hasPermissions(context, permissions);
            SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                // The call above always throws; throw null only gives the compiler a terminating
                // statement.
                throw null;
            }
            if (sharedPreferences.getBoolean("AUTO_DOWNLOAD", granted)) {
                return true;
            }
        }
        return false;
    }

    public static final int getSortType() {
        Intrinsics.checkNotNullParameter("SORT_TYPE", "key");
        SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
        if (sharedPreferences != null) {
            // Reads 0 when SORT_TYPE was never stored.
            return sharedPreferences.getInt("SORT_TYPE", 0);
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    public static final int getGroupMode() {
        Intrinsics.checkNotNullParameter("GROUP_MODE", "key");
        SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
        if (sharedPreferences != null) {
            // An unset GROUP_MODE reads as 2, not 0 as for the sort type.
            return sharedPreferences.getInt("GROUP_MODE", 2);
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    public static final boolean isDisclaimerAgreed() {
        Intrinsics.checkNotNullParameter("IS_AGREE_DISCLAIMER", "key");
        SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
        if (sharedPreferences != null) {
            // An unset key means the disclaimer has not been agreed.
            return sharedPreferences.getBoolean("IS_AGREE_DISCLAIMER", false);
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    public static final void setDisclaimerAgreed(boolean agreed) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a following isDisclaimerAgreed already sees the new value.
        PreferenceStore.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", agreed).apply();
    }

    public static final boolean getBooleanPreference(String key) {
        SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
        if (sharedPreferences != null) {
            // Any key that was never stored reads as true, unlike the defaults of the other
            // getters.
            return sharedPreferences.getBoolean(key, true);
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }
}
