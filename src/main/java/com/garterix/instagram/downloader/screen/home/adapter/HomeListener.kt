package com.garterix.instagram.downloader.screen.home.adapter

import app.media.entity.UserData
import com.garterix.instagram.downloader.screen.home.data.HomeCollectionItem
import com.garterix.instagram.downloader.screen.home.data.HomeViewItem

/** The home list's click callbacks, handed to its holders. */
class HomeListener(
    @JvmField val onGotIt: () -> Unit,
    @JvmField val onTryAgain: () -> Unit,
    @JvmField val onAddClick: () -> Unit,
    @JvmField val onUserClick: (UserData) -> Unit,
    @JvmField val onGotoUser: () -> Unit,
    @JvmField val onLogin: () -> Unit,
    @JvmField val onShowMore: (HomeViewItem.CatchItem) -> Unit,
    @JvmField val onDownload: () -> Unit,
    @JvmField val onCatchItemClick: (HomeViewItem.CatchItem) -> Unit,
    @JvmField val onItemClick: (HomeCollectionItem) -> Unit,
    @JvmField val onGotoCollection: () -> Unit
)
