package app.download.model

import app.media.entity.UserData

data class VideoItem(
    @JvmField val id: String,
    @JvmField val postId: String,
    @JvmField val owner: UserData,
    @JvmField val duration: Long,
    @JvmField val thumbnailUrl: String,
    @JvmField val url: String,
    @JvmField val path: String,
    @JvmField val timestamp: Long,
    @JvmField val status: DownloadStatus,
    @JvmField val progress: Int
) : Download()
