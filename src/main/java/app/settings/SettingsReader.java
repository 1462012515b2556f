package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;

/**
 * Reads parsed settings from a settings JSON.
 *
 * @see SettingsParser
 */
public interface SettingsReader {
    /**
     * Implementations get the source together with the JSON and may throw JSONException on
     * malformed input.
     */
    Settings parse(CurrentTimeProvider source, JSONObject json) throws JSONException;
}
