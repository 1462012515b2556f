// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package ads

/** The native ad unit of a list and its refresh interval in seconds. */
class RecycleAdConfig(adUnitId: String, refreshInterval: Int)
