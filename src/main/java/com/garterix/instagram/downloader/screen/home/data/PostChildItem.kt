package com.garterix.instagram.downloader.screen.home.data

import app.download.model.DownloadStatus
import app.insta.model.ImageResource
import app.insta.model.User
import app.insta.model.VideoResource

/** One media of the caught post with its download state. */
sealed class PostChildItem

data class ImageChildItem(
    @JvmField val id: String,
    @JvmField val postId: String,
    @JvmField val url: String,
    @JvmField val status: DownloadStatus,
    @JvmField val progress: Int,
    @JvmField val owner: User,
    @JvmField val resource: List<ImageResource>?
) : PostChildItem()

data class VideoChildItem(
    @JvmField val id: String,
    @JvmField val postId: String,
    @JvmField val url: String,
    @JvmField val status: DownloadStatus,
    @JvmField val progress: Int,
    @JvmField val owner: User,
    @JvmField val resource: List<VideoResource>?
) : PostChildItem()
