package app.stories3

/** One user's current stories. */
data class UserStoryData(
    @JvmField val id: String,
    @JvmField val username: String,
    @JvmField val fullName: String,
    @JvmField val avatarUrl: String,
    @JvmField val items: List<StoryItem>
)
