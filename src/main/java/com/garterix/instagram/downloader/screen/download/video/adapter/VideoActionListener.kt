package com.garterix.instagram.downloader.screen.download.video.adapter

import app.download2.DownloadVideoItem

class VideoActionListener(
    @JvmField val onItemClick: (DownloadVideoItem) -> Unit,
    @JvmField val onSelectClick: (DownloadVideoItem) -> Unit,
    @JvmField val onMoreClick: (DownloadVideoItem) -> Unit,
    @JvmField val onLongClick: (DownloadVideoItem) -> Unit,
    @JvmField val onRepairClick: (DownloadVideoItem) -> Unit,
    @JvmField val onShareClick: (DownloadVideoItem) -> Unit
)
