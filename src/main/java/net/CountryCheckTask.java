package net;

import android.text.TextUtils;

import java.util.Locale;

import network.HttpClient;
import org.json.JSONException;
import org.json.JSONObject;
import region.RegionCheckCallback;
import region.RegionCheckHost;

public class CountryCheckTask implements Runnable {
    public final CountryCodes.CountryCallback callback;

    public CountryCheckTask(CountryCodes.CountryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The default locale's language code is checked first, and the network lookup runs only
        // when that code is not in the list.
        boolean isInCountryList = CountryCodes.containsRegion(Locale.getDefault().getLanguage());
        if (!isInCountryList) {
            String temp = HttpClient.getInstance().fetch("http://ip-api.com/json");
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
            // Assumes the callback is a RegionCheckCallback whose host is a RegionCheckHost; any
            // other type throws ClassCastException.
            RegionCheckHost host = (RegionCheckHost) ((RegionCheckCallback) callback).host;
            host.inRegion = isInCountryList;
            host.onRegionResult();
        }
    }
}
