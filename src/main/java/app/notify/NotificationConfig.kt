/*
 * Builds a low-priority, auto-cancelling notification for one NotifyItem. Its large icon comes
 * from the BitmapHelper cache, keyed by the item id. Tapping it opens MainActivity with the given
 * action and the item id and type code as extras. Callers add progress and post it themselves.
 */
package app.notify

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.bitmap.BitmapHelper
import app.media.notify.NotifyItem
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.activities.MainActivity

class NotificationConfig {

    suspend fun createBuilder(context: Context, bitmapHelper: BitmapHelper, item: NotifyItem, action: String): NotificationCompat.Builder {
        val bitmap = bitmapHelper.getBitmap(context, item.notifyItemId, item.thumbnailUrl, item.thumbnailBase64)

        val notificationIntent = Intent(context, MainActivity::class.java).apply {
            this.action = action
            putExtra("KEY_ID", item.notifyItemId)
            putExtra("KEY_TYPE", item.instaType.code)
        }

        // The request code is the truncated current time, so intents built in different
        // milliseconds get separate PendingIntents, and FLAG_UPDATE_CURRENT does not overwrite
        // another item's extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // This channel id must match the channel NotificationHelper creates.
        return NotificationCompat.Builder(context, "NOTIFICATION_DOWNLOAD_CHANNEL_ID")
            .setContentIntent(pendingIntent)
            .setContentTitle(item.caption)
            .setSmallIcon(R.drawable.home_insta_icon)
            .setLargeIcon(bitmap)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
    }
}
