package app.download.model

/**
 * State of one download, shared by the download engine and the models. The order counts: screens map
 * ordinals 1 and 2 to "in progress" and 4 to "done".
 */
enum class DownloadStatus {
    PAUSED, PENDING, DOWNLOADING, ERROR, COMPLETED
}
