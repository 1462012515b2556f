package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

import config.ParsedSettings;
import provider.SettingsSource;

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
    ParsedSettings parse(SettingsSource source, JSONObject json) throws JSONException;
}
