// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package adcallback;

/** Callbacks of trigger ads; none fire, since no ad is shown. */
public class AdCallbacks {
}
