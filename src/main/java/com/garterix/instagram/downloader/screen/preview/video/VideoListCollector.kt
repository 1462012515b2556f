/*
 * Handles each emitted video list by keeping only completed downloads and sorting them by the
 * current setting. It then regroups them and publishes the result to the view model's videos
 * LiveData.
 */
package com.garterix.instagram.downloader.screen.preview.video

import app.download.model.DownloadStatus
import app.download.model.VideoItem
import kotlinx.coroutines.flow.FlowCollector

class VideoListCollector(private val model: VideoPreviewViewModel) : FlowCollector<List<VideoItem>> {

    override suspend fun emit(data: List<VideoItem>) {

        val downloads = data

        val completedDownloads = downloads
            .filter { it.status == DownloadStatus.COMPLETED }

        val sortedList = model.sort(completedDownloads)

        model.videos.value = model.getListFromMap(sortedList)
    }

}
