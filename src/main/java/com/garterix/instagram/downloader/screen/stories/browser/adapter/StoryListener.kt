package com.garterix.instagram.downloader.screen.stories.browser.adapter

class StoryListener(@JvmField val onItemClick: (Int) -> Unit, @JvmField val onTryAgainClick: () -> Unit)
