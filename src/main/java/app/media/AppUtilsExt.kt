package app.media

import androidx.fragment.app.FragmentManager
import app.download.model.Download
import app.download.model.DownloadStatus
import app.download.model.ImageItem
import app.download.model.VideoItem
import app.insta.model.Dimensions
import org.json.JSONObject

// Extension forms of the Java statics in AppUtilsKt, as the Kotlin callers use them.

fun JSONObject.extractId(): String = AppUtilsKt.extractId(this)

fun JSONObject.parseDimensions(): Dimensions = AppUtilsKt.parseDimensions(this)

fun Download.getLongValue(): Long = AppUtilsKt.getLongValue(this)

fun Download.getChildStatus(): DownloadStatus = AppUtilsKt.getSubObject(this)

fun Download.getChildProgress(): Int = when (this) {
    is ImageItem -> progress
    is VideoItem -> progress
}

fun FragmentManager.showProfileDialog(userName: String) = AppUtilsKt.showProfileDialog(this, userName)
