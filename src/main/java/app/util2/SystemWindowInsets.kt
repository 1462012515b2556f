package app.util2

/** A view's own padding, kept before system window insets are added to it. */
data class PaddingInsets(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** A view's own margins, kept before system window insets are added to them. */
data class MarginInsets(val left: Int, val top: Int, val right: Int, val bottom: Int)
