// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package adconfig;

import android.app.Activity;

import java.util.List;
import java.util.Map;

import adcallback.AdCallbacks;
import adkey.AdKey;
import adunit.MediaField;
import com.android.matrixad.extention.trigger.unit.TriggerAdType;

/** Trigger-ad settings, and whether banner-style ads are shown at all. */
public class AdConfig {
    public static boolean showBannerAds;

    public Map<AdKey, List<MediaField>> triggerMap;
    public TriggerAdType showType;
    public AdCallbacks callbacks;

    public AdConfig(Activity activity) {
    }
}
