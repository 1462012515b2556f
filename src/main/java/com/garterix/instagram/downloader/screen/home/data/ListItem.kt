package com.garterix.instagram.downloader.screen.home.data

import app.media.entity.UserData

/** A cell of the visited-users list: the add button or a user. */
sealed class ListItem {
    object AddUserItem : ListItem()
    data class VisitedUserItem(@JvmField val user: UserData) : ListItem()
}
