// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package adkey;

/** Trigger-ad placements by their key in the trigger config; none are known here. */
public enum AdKey {
    ;

    public final String label;

    AdKey(String label) {
        this.label = label;
    }
}
