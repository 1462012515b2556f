package app.download.model

import app.media.entity.UserData

/** A saved post: its row joined with its owner and its downloaded items. */
data class PostData(
    @JvmField val id: String,
    @JvmField val owner: UserData,
    @JvmField val caption: String,
    @JvmField val displayUrl: String,
    @JvmField val timestamp: Long,
    @JvmField val downloads: List<Download>
)
