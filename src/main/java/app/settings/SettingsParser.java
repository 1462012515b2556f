/*
 * Chooses a settings reader by the required "settings_version" field and passes the current-time
 * source through to it.
 */
package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;

/**
 * Picks the settings reader that matches the "settings_version" of the JSON.
 *
 * @see NewSettingsParser
 * @see LegacySettingsParser
 */
public class SettingsParser {

    public final CurrentTimeProvider source;

    public SettingsParser(CurrentTimeProvider source) {
        this.source = source;
    }

    public Settings parse(JSONObject data) throws JSONException {
        int v = data.getInt("settings_version");

        // Only version 3 uses NewSettingsParser; every other value falls back to
        // LegacySettingsParser, and a missing field throws JSONException.
        if (v == 3) {
            return new NewSettingsParser().parse(source, data);
        } else {
            return new LegacySettingsParser().parse(source, data);
        }
    }
}
