// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package tracker

/** Runs the action once the ad is dismissed. */
class AdDismissListener(val onDismissAction: () -> Unit, val adLifecycleCallback: ActivityTracker)
