package app.stories3

/** Result of loading a page of the stories list. */
sealed class LoadResult {
    data class Success(@JvmField val data: StoriesResult) : LoadResult()
    data class Failure(@JvmField val status: StoriesStatus, @JvmField val message: String? = "") : LoadResult()
}
