// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package credentials;

/** Floating-ad account: app key, app secret and widget id. */
public class Credentials {
    public final String key;

    public Credentials(String key, String secret, String widgetId) {
        this.key = key;
    }
}
