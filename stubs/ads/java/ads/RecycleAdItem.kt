// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package ads

import android.content.Context

/** Where native ads go in a list: holder and item layouts, how many, from which position. */
class RecycleAdItem(context: Context, holderLayout: Int, itemLayout: Int, count: Int) {
    @JvmField var spanCount = 0
    @JvmField var startPosition = 0
    @JvmField var repeatCount = 0
}
