/*
 * Data-binding adapters that add system bar insets to a view's margins or padding, toggle
 * visibility and load images with Glide. The inset adapters build a block and pass it to
 * applySystemWindowInsets, which snapshots the view's starting padding, margins and layout height.
 * It runs the block on every insets pass with those snapshots, so repeated passes add insets to
 * the original values instead of stacking them.
 */
@file:JvmName("ViewBindings2")

package app.util2

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.snapig.instagramdownloader.R

fun View.applySystemWindowInsets(block: (targetView: View, windowInsets: WindowInsetsCompat, paddingInsets: PaddingInsets, marginInsets: MarginInsets, offsetTop: Int) -> Unit) {
    val paddingInsets = PaddingInsets(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val marginInsets = (layoutParams as? MarginLayoutParams)?.run {
        MarginInsets(leftMargin, topMargin, rightMargin, bottomMargin)
    } ?: MarginInsets(0, 0, 0, 0)
    val offsetTop = layoutParams.height
    // A view holds one insets listener, so a later call on the same view replaces the earlier
    // block. Returning windowInsets unconsumed leaves them for child views.
    ViewCompat.setOnApplyWindowInsetsListener(this) { targetView, windowInsets ->
        block(targetView, windowInsets, paddingInsets, marginInsets, offsetTop)
        windowInsets
    }
    // Requests insets at once when the view is attached, and otherwise adds ApplyInsetsOnAttach as
    // an attach-state listener.
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(ApplyInsetsOnAttach())
    }
}

@BindingAdapter(
    "marginLeftSystemWindowInsets",
    "marginTopSystemWindowInsets",
    "marginRightSystemWindowInsets",
    "marginBottomSystemWindowInsets",
    requireAll = false
)
/**
 * Data binding passes the previous values first and the new ones after, and with requireAll false
 * an unset attribute arrives as false.
 */
fun View.setMarginSystemWindowInsets(
    currentLeft: Boolean,
    currentTop: Boolean,
    currentRight: Boolean,
    currentBottom: Boolean,
    applyLeftSystemWindowInset: Boolean,
    applyTopSystemWindowInset: Boolean,
    applyRightSystemWindowInset: Boolean,
    applyBottomSystemWindowInset: Boolean
) {
    // Nothing changed, so no new listener is installed.
    if (
        currentLeft == applyLeftSystemWindowInset &&
        currentTop == applyTopSystemWindowInset &&
        currentRight == applyRightSystemWindowInset &&
        currentBottom == applyBottomSystemWindowInset
    ) return
    val block: (targetView: View, windowInsets: WindowInsetsCompat, paddingInsets: PaddingInsets, marginInsets: MarginInsets, offsetTop: Int) -> Unit =
        { targetView, windowInsets, _, marginInsets, _ ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            targetView.updateLayoutParams<MarginLayoutParams> {
                // takeIf gives null when the flag is off, which turns the inset into 0. For
                // example, an 8px top margin with a 24px status bar and top enabled becomes 32.
                leftMargin = marginInsets.left + (systemBars.left.takeIf { applyLeftSystemWindowInset } ?: 0)
                topMargin = marginInsets.top + (systemBars.top.takeIf { applyTopSystemWindowInset } ?: 0)
                rightMargin = marginInsets.right + (systemBars.right.takeIf { applyRightSystemWindowInset } ?: 0)
                bottomMargin = marginInsets.bottom + (systemBars.bottom.takeIf { applyBottomSystemWindowInset } ?: 0)
            }
        }
    applySystemWindowInsets(block)
}

@BindingAdapter(
    "paddingLeftSystemWindowInsets",
    "paddingTopSystemWindowInsets",
    "paddingRightSystemWindowInsets",
    "paddingBottomSystemWindowInsets",
    requireAll = false
)
fun View.setPaddingSystemWindowInsets(
    currentLeft: Boolean,
    currentTop: Boolean,
    currentRight: Boolean,
    currentBottom: Boolean,
    applyLeftSystemWindowInset: Boolean,
    applyTopSystemWindowInset: Boolean,
    applyRightSystemWindowInset: Boolean,
    applyBottomSystemWindowInset: Boolean
) {
    if (
        currentLeft == applyLeftSystemWindowInset &&
        currentTop == applyTopSystemWindowInset &&
        currentRight == applyRightSystemWindowInset &&
        currentBottom == applyBottomSystemWindowInset
    ) {
        return
    }
    // Follows the same scheme as the margin adapter, applied to padding snapshotted before any
    // insets were added.
    applySystemWindowInsets { targetView, windowInsets, paddingInsets, _, _ ->
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        with(targetView) {
            setPadding(
                paddingInsets.left + (systemBars.left.takeIf { applyLeftSystemWindowInset } ?: 0),
                paddingInsets.top + (systemBars.top.takeIf { applyTopSystemWindowInset } ?: 0),
                paddingInsets.right + (systemBars.right.takeIf { applyRightSystemWindowInset } ?: 0),
                paddingInsets.bottom + (systemBars.bottom.takeIf { applyBottomSystemWindowInset } ?: 0)
            )
        }
    }
}

@BindingAdapter("goneIf")
fun View.setGoneIf(goneIf: Boolean) {
    visibility = if (goneIf) View.GONE else View.VISIBLE
}

@BindingAdapter("invisibleIf")
fun View.setInvisibleIf(invisibleIf: Boolean) {
    visibility = if (invisibleIf) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("visibleIf")
fun View.setVisibleIf(visibleIf: Boolean) {
    // visibleIf hides with GONE, which frees layout space, whereas visibleItem below uses
    // INVISIBLE, which keeps it.
    visibility = if (visibleIf) View.VISIBLE else View.GONE
}

@BindingAdapter("imageUrl")
fun ImageView.loadImageUrl(url: String?) {
    // A null url leaves the current image untouched, and the placeholder color shows while Glide
    // loads.
    url?.let { u ->
        with(this) {
            Glide.with(context).load(url).placeholder(R.color.placeholder).into(this)
        }
    }
}

@BindingAdapter("visibleItem")
fun View.setVisibleItem(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
