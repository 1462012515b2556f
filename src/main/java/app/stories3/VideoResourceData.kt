package app.stories3

/** A video version; DASH versions carry a separate [audioUrl]. */
data class VideoResourceData(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val bandwidth: Long,
    @JvmField val videoUrl: String,
    @JvmField val audioUrl: String? = null
)
