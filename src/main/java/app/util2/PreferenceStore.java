/*
 * Process-wide preferences holder; the AppSettings getters throw until it is assigned.
 */
package app.util2;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public static SharedPreferences sharedPreferences;
}
