/*
 * Keeps only completed downloads from each emitted list, then sorts and regroups them through the
 * view model before publishing them as its images.
 */
package com.garterix.instagram.downloader.screen.preview.photo

import app.download.model.DownloadStatus
import app.download.model.ImageItem

import kotlinx.coroutines.flow.FlowCollector

class ImagesCollector(private val model: PhotoPreviewViewModel): FlowCollector<List<ImageItem>> {
    override suspend fun emit(value: List<ImageItem>) {
        model.images.value = model.getListFromMap(
            model.sort(
                value.filter { it.status == DownloadStatus.COMPLETED }
            )
        )
    }
}
