package com.garterix.instagram.downloader.screen.preview.photo

import model.ImageItem

import util.ComparisonUtils

class NameComparator: Comparator<ImageItem> {
    /**
     * Throws if either item is null.
     */
    override fun compare(o1: ImageItem?, o2: ImageItem?): Int =
        ComparisonUtils.tryCompereWith(o1!!.userData.name, o2!!.userData.name)
}
