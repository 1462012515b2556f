// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package events;

public interface AdEventListener {
}
