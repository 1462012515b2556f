/*
 * Reposts one item's download notification under its existing id, with status text chosen from the
 * action string, where any unmatched action shows the error text; the old notification is
 * cancelled before the new one is posted.
 */
package app.notify

import androidx.core.app.NotificationManagerCompat
import app.media.notify.NotifyInfo
import app.media.notify.NotifyItem
import com.snapig.instagramdownloader.R

suspend fun pushNotify(
    helper: NotificationHelper,
    info: NotifyInfo,
    item: NotifyItem,
    action: String,
    manager: NotificationManagerCompat,
    wl: Int, hl: Int
) {
    helper.activeNotifications.remove(info.itemId)
    val builder = helper.notificationBuilder.createBuilder(helper.context, helper.bitmapHelper, item, action)
    val text = helper.context.getString(
        when {
            action == "ACTION_DOWNLOADING" -> R.string.downloading
            action == "ACTION_COMPLETE" -> R.string.download_complete
            else -> R.string.download_error
        }
    )
    builder.setContentText(text)
    builder.setSubText(item.notifyItemId)
    // wl is the maximum and hl the current value, so 100 and 40 draw a bar 40% full.
    builder.setProgress(wl, hl, false)
    manager.cancel(info.notifyId)
    manager.notify(info.notifyId, builder.build())
}
