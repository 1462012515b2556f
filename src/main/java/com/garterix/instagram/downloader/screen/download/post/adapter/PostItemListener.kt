package com.garterix.instagram.downloader.screen.download.post.adapter

import app.download2.DownloadPostItem

class PostItemListener(
    @JvmField val repairClick: (DownloadPostItem) -> Unit,
    @JvmField val shareClick: (DownloadPostItem) -> Unit,
    @JvmField val moreClick: (DownloadPostItem) -> Unit,
    @JvmField val parentLongClick: (DownloadPostItem) -> Unit,
    @JvmField val selectModeClick: (DownloadPostItem) -> Unit,
    @JvmField val parentClick: (DownloadPostItem) -> Unit
)
