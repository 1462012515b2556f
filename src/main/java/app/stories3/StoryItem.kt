package app.stories3

/** One story: its image versions and, for a video story, its video versions. */
data class StoryItem(
    @JvmField val id: String,
    @JvmField val images: List<ImageResourceData>,
    @JvmField val takenAt: Long,
    @JvmField val durationMillis: Long,
    @JvmField val videoResources: List<VideoResourceData>?
)
