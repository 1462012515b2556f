package com.garterix.instagram.downloader.screen.home.data

/** Download state of the caught post; CatchViewHolder reads ordinals 1 to 3. */
enum class CatchStatus {
    IDLE, ERROR, DOWNLOADING, DOWNLOADED
}
