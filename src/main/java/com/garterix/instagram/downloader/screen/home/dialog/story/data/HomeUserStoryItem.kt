package com.garterix.instagram.downloader.screen.home.dialog.story.data

import app.insta.model.MediaItem

/** A story of the caught post in the story dialog. */
data class HomeUserStoryItem(@JvmField val media: MediaItem, @JvmField val downloaded: Boolean, @JvmField val selected: Boolean)
