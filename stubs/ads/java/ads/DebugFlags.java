// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package ads;

public final class DebugFlags {
    /** Set by the application once every ad manager is built. */
    public static boolean enabled;
}
