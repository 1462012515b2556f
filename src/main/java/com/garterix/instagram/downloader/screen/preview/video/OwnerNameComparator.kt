/*
 * Orders video items by owner username in ascending natural order, via compareValues.
 */
package com.garterix.instagram.downloader.screen.preview.video

import app.download.model.VideoItem

class OwnerNameComparator : Comparator<VideoItem> {
    override fun compare(left: VideoItem, right: VideoItem): Int {
        return compareValues(left.owner.username, right.owner.username)
    }
}
