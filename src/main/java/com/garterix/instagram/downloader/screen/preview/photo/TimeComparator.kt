package com.garterix.instagram.downloader.screen.preview.photo

import model.ImageItem

import util.ComparisonUtils

class TimeComparator: Comparator<ImageItem> {

    /**
     * Arguments are swapped, giving the reverse of tryCompereWith's order.
     */
    override fun compare(o1: ImageItem?, o2: ImageItem?): Int =
        ComparisonUtils.tryCompereWith(o2!!.time, o1!!.time)
}
