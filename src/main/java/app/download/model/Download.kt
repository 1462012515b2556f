package app.download.model

/** One saved media file of a post: an [ImageItem] or a [VideoItem]. */
sealed class Download
