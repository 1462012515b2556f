// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package ads;

public final class AdUnitIds {
    /** No ad unit is configured here: every key answers an empty value. */
    public static String get(String key) {
        return "";
    }
}
