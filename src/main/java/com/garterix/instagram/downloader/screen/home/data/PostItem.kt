package com.garterix.instagram.downloader.screen.home.data

import app.insta.model.User

/** The caught post as the home screen shows it. */
data class PostItem(
    @JvmField val id: String,
    @JvmField val caption: String,
    @JvmField val coverImage: String,
    @JvmField val isStory: Boolean,
    @JvmField val owner: User,
    @JvmField val status: CatchStatus,
    @JvmField val children: List<PostChildItem>
)
