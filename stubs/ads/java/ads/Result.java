// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package ads;

/** A floating ad as the ad server describes it. */
public class Result {
    public String loadUrl;
    public String imageTrackerUrl;
    public String closeTrackerUrl;
    public String clickTrackerUrl;
    public long intervalSeconds;
}
