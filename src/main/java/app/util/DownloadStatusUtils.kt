package app.util

import app.download.model.DownloadStatus

fun isCompleted(status: DownloadStatus): Boolean = status == DownloadStatus.COMPLETED
