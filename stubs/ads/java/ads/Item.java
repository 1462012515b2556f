// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package ads;

/** A floating ad's image and its impression tracker. */
public class Item {
    public String key;
    public String trackerUrl;
    public byte[] bytes;
    public boolean reported;
}
