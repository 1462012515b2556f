package com.garterix.instagram.downloader.screen.home.data

import app.collection2.CollectionData

/** A saved-collection cell on the home screen; [isFirst] marks the cell that opens the full list. */
data class HomeCollectionItem(@JvmField val collection: CollectionData, @JvmField val isDownloaded: Boolean) {
    @JvmField
    var isFirst = false
}
