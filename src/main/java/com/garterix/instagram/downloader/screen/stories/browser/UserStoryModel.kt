package com.garterix.instagram.downloader.screen.stories.browser

import app.stories3.UserStoryData

/** A row of the stories browser: a user's stories, the load-more row or the try-again row. */
sealed class UserStoryModel {
    data class UserStoryModelData(@JvmField val data: UserStoryData) : UserStoryModel()
    object UserStoryModelLoading : UserStoryModel()
    object UserStoryModelError : UserStoryModel()
}
