package com.garterix.instagram.downloader.screen.preview.photo

import app.download.model.ImageItem

import kotlin.comparisons.compareValues

class TimeComparator: Comparator<ImageItem> {

    /**
     * Arguments are swapped, giving the reverse of compareValues' order.
     */
    override fun compare(o1: ImageItem?, o2: ImageItem?): Int =
        compareValues(o2!!.timestamp, o1!!.timestamp)
}
