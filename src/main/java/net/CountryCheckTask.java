package net;

import android.text.TextUtils;

import java.util.Locale;

import network.HttpClient;
import org.json.JSONException;
import org.json.JSONObject;
import lifecycle.SessionTracker;

public class CountryCheckTask implements Runnable {
    public final CountryCodes.CountryCallback callback;

    public CountryCheckTask(CountryCodes.CountryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The default locale's country code is checked first, and the network lookup runs only
        // when that code is not in the list.
        boolean isInCountryList = CountryCodes.containsRegion(Locale.getDefault().getCountry());
        if (!isInCountryList) {
            // The lookup address is the one setting ads.country.url (tests point it at this machine).
            String temp = HttpClient.getInstance().fetch(System.getProperty("ads.country.url", "http://ip-api.com/json"));
            // An empty reply, unparsable JSON or a missing countryCode all count as outside the
            // list.
            if (!TextUtils.isEmpty(temp)) {
                try {
                    JSONObject response = new JSONObject(temp);
                    String countryCode = response.getString("countryCode");
                    Logger.debug("countryCode = " + countryCode);
                    isInCountryList = CountryCodes.containsRegion(countryCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                    isInCountryList = false;
                }
            } else {
                isInCountryList = false;
            }
        }
        if (callback != null) {
            // Assumes the callback is a SessionTracker; any other type throws
            // ClassCastException.
            SessionTracker host = (SessionTracker) callback;
            host.enabled = isInCountryList;
            host.trackSessionStart();
        }
    }
}
