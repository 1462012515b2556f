/*
 * Once a download finishes, this stores the item's output file on its video or image row through
 * the parser's dao, choosing the row by the item's isVideo flag.
 */
package app.instagram2

import app.download.DownloadItem
import app.media.entity.ImageEntityPath
import app.media.entity.VideoEntityPath

suspend fun downloadCompletedCoroutine(parser: InstagramDownloader, item: DownloadItem) {
    if (item.isVideo) {
        parser.dao.updateVideo(VideoEntityPath(item.itemId, item.outputFile))
    } else {
        parser.dao.updateImage(ImageEntityPath(item.itemId, item.outputFile))
    }
}
