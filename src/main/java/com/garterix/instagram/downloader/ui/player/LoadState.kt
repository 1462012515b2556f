package com.garterix.instagram.downloader.ui.player

/** Where a player is in loading its media. */
enum class LoadState {
    LOADING,
    LOADED,
    ERROR
}
