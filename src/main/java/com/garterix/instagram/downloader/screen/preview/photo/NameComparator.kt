/*
 * Orders images by owner username; both arguments must be non-null, or the !! operator throws.
 */
package com.garterix.instagram.downloader.screen.preview.photo

import app.download.model.ImageItem

import kotlin.comparisons.compareValues

class NameComparator: Comparator<ImageItem> {
    override fun compare(o1: ImageItem?, o2: ImageItem?): Int =
        compareValues(o1!!.owner.username, o2!!.owner.username)
}
