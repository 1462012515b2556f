package com.garterix.instagram.downloader.ui.player

/** Told by PlayerControllerView when the user asks to reload the media. */
interface PlayerListener {
    fun onReload()
}
