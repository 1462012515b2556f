// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package adunit;

/** Ad networks, in the order the native loaders are picked by; key is the name in ad-unit JSON. */
public enum MediaFieldType {
    FAN("fan"), MATRIX("matrix"), MOPUB("mopub"), APPLOVIN("applovin"), AD_MOB("admob");

    public final String key;

    MediaFieldType(String key) {
        this.key = key;
    }
}
