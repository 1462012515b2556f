/*
 * Mirrors the downloader's posts, videos and images as system notifications. The three debounced
 * flows are merged into one NotifyItem list. Each emission posts or updates progress for
 * downloading or paused items. It then turns tracked items that completed or failed into result
 * notifications and cancels notifications whose items are gone. activeNotifications links each
 * item id to its notification id and last progress. It is shared by the collector, notifyResult
 * and the jobs they launch, all on the main scope.
 */
package app.notify

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.bitmap.BitmapHelper
import app.download.model.DownloadStatus
import app.instagram2.InstagramDownloader
import app.media.getAverageProgress
import app.media.getOverallStatus
import app.media.notify.InstaType
import app.media.notify.NotifyInfo
import app.media.notify.NotifyItem
import app.util.isCompleted
import app.util2.extractUrl
import com.snapig.instagramdownloader.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
class NotificationHelper(val context: Context, private val downloader: InstagramDownloader) {

    private val scope = MainScope()
    /**
     * An entry is added only for a downloading or paused item and removed only when that item
     * leaves the list, so a completed item keeps its entry.
     */
    val activeNotifications = HashMap<String, NotifyInfo>() // Map<notifyItemId, NotifyInfo>
    /**
     * Increments for each newly tracked item and is never reused.
     */
    private var nextNotificationId = 1
    val notificationBuilder = NotificationConfig()
    val bitmapHelper = BitmapHelper()


    /**
     * Recomputed whenever any of the three flows emits, once each has emitted at least once.
     */
    private val items: Flow<List<NotifyItem>> = combine(
        downloader.postsDebounced,
        downloader.videosDebounced,
        downloader.imagesDebounced
    ) { posts, videos, images ->
        val newItems = mutableListOf<NotifyItem>()

        newItems.addAll(
            posts.map { post ->
                val status = post.getOverallStatus()
                val progress = post.getAverageProgress()
                // A completed post takes its thumbnail from downloads[0], so it needs at least one
                // download by then.
                val imageUrl = if (isCompleted(status)) post.downloads[0].extractUrl() else post.displayUrl
                NotifyItem(post.id, post.caption, status, progress, InstaType.Post, imageUrl)
            }
        )

        newItems.addAll(
            videos.map { video ->
                val status = video.status
                // Completed media shows its local file path, and media still in progress shows its
                // remote URL.
                val imageUrl = if (isCompleted(status)) video.path else video.url
                NotifyItem(video.id, video.owner.fullName, status, video.progress, InstaType.Video, imageUrl)
            }
        )

        newItems.addAll(
            images.map { image ->
                val status = image.status
                val imageUrl = if (isCompleted(status)) image.path else image.url
                NotifyItem(image.id, image.owner.fullName, status, image.progress, InstaType.Image, imageUrl)
            }
        )

        newItems.distinct()
    }

    init {
        scope.launch {
            // The progress work is a child job on the main dispatcher, so it runs after
            // notifyResult and the cleanup for the same emission. An item first seen as completed
            // is not yet tracked and gets no result notification.
            items.collect { items ->
                scope.launch {
                    val toDownload = items.filter { it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.PAUSED }
                    toDownload.forEach { item ->
                        val builder = notificationBuilder.createBuilder(context,bitmapHelper, item, "ACTION_DOWNLOADING")
                        val notificationMng = getNotificationManager()

                        // An untracked item gets the next id and is posted at 0%, even if its
                        // progress is already higher.
                        if (!activeNotifications.containsKey(item.notifyItemId)) {
                            val notifyId = NotifyInfo(nextNotificationId, item.notifyItemId, 0)
                            activeNotifications[item.notifyItemId] = notifyId
                            nextNotificationId++
                            builder.setProgress(100, 0, false)
                            notificationMng.notify(notifyId.notifyId, builder.build())
                            return@forEach
                        } else {
                            val notifyId = activeNotifications[item.notifyItemId]
                            if (notifyId != null) {
                                val progress = item.progress
                                // Re-notifies only when progress changed, so repeated emissions
                                // with the same value are not re-posted.
                                if (progress != notifyId.progress) {
                                    activeNotifications[item.notifyItemId] = NotifyInfo(notifyId.notifyId, notifyId.itemId, progress)
                                    builder.setProgress(100, progress, false)
                                    notificationMng.notify(notifyId.notifyId, builder.build())
                                }
                            }
                        }
                    }
                }

                // true handles COMPLETED items and false handles ERROR items.
                notifyResult(items, true)
                notifyResult(items, false)

                val currentItemIds = items.map { it.notifyItemId }
                // Iterating a snapshot lets entries be removed inside the loop without a
                // ConcurrentModificationException.
                activeNotifications.toList().forEach { (itemId, notifyId) ->
                    if (!currentItemIds.contains(itemId)) {
                        //Notification item has been deleted
                        getNotificationManager().cancel(notifyId.notifyId)
                        bitmapHelper.cache.remove(itemId)
                        activeNotifications.remove(itemId)
                    }
                }
            }
        }

        val name = context.getString(R.string.download_chanel_name)
        val descriptionText = context.getString(R.string.description_notification)
        var channel: NotificationChannel? = null
        // Notification channels exist only from API 26; below that, channel stays null and no
        // channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            channel = NotificationChannel("NOTIFICATION_DOWNLOAD_CHANNEL_ID", name, importance).apply {
                description = descriptionText
                setSound(null, null)
            }
        }

        channel?.let {
            getNotificationManager().createNotificationChannel(it)
        }


    }

    /**
     * Selects tracked items with the requested outcome. Each is passed with its NotifyInfo to
     * pushNotify in its own main-scope job, and its cached bitmap is evicted.
     */
    private fun notifyResult(items: List<NotifyItem>, isProcess: Boolean) {
        val status = if (isProcess) DownloadStatus.COMPLETED else DownloadStatus.ERROR
        val action = if (isProcess) "ACTION_COMPLETE" else "ACTION_ERROR"
        val completeItems = items.filter { item -> item.status == status && activeNotifications.containsKey(item.notifyItemId) }

        if (completeItems.isNotEmpty()) {
            val notificationManager = getNotificationManager()
            completeItems.forEach { item ->
                val notifyId = activeNotifications[item.notifyItemId] ?: return@forEach
                scope.launch {
                    pushNotify(this@NotificationHelper, notifyId, item, action, notificationManager, 0, 0)
                }
                bitmapHelper.cache.remove(item.notifyItemId)
            }
        }
    }

    private fun getNotificationManager(): NotificationManagerCompat = NotificationManagerCompat.from(context)
}
