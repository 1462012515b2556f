/*
 * Orders video items newest first by swapping the compareValues arguments, so timestamp 9 comes
 * before 5.
 */
package com.garterix.instagram.downloader.screen.preview.video

import app.download.model.VideoItem

class TimestampDescComparator : Comparator<VideoItem> {
    override fun compare(left: VideoItem, right: VideoItem): Int {
        return compareValues(right.timestamp, left.timestamp)
    }
}
