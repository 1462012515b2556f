@file:JvmName("MediaUtilsKt")

package app.media

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import com.garterix.instagram.downloader.BaseApplication
import app.media.scrape.DashParser
import app.dialog.DeleteDialog
import app.dialog2.ConfirmDeleteDialog
import com.garterix.instagram.downloader.screen.dialog.MediaType
import app.dialog2.TitleType
import app.download.model.DownloadStatus
import app.download.model.PostData
import adunit.MediaField
import adunit.MediaFieldType
import app.instagram2.InstagramDownloader
import java.io.Reader
import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import app.insta.model.Dimensions
import app.insta.model.ImagePost
import app.insta.model.ImageResource
import app.insta.model.MediaItem
import app.insta.model.VideoPost
import app.insta.model.VideoResource
import org.json.JSONException
import org.json.JSONObject

/**
 * Helper function to get the Downloader from any Fragment.
 */
fun Fragment.getDownloader2(): InstagramDownloader {
    return (requireActivity().application as com.garterix.instagram.downloader.BaseApplication).downloader
}

/**
 * Get BaseApplication from a Fragment context.
 */
fun Fragment.getBaseApplication(): com.garterix.instagram.downloader.BaseApplication {
    return requireActivity().application as com.garterix.instagram.downloader.BaseApplication
}

fun Context.getBaseApplication() = applicationContext as com.garterix.instagram.downloader.BaseApplication

/**
 * Show a confirmation dialog
 */
fun showConfirmDialog(
    context: Context,
    type: TitleType,
    onConfirm: () -> Unit
) {
    ConfirmDeleteDialog(context, type, onConfirm).show()
}

/**
 * Show the delete dialog for one kind of media; onConfirm runs when the user confirms.
 */
fun showDeleteDialog(context: Context, type: MediaType, onConfirm: () -> Unit) {
    DeleteDialog(context, type).apply { this.onConfirm = onConfirm }.show()
}

/**
 * Get average progress from PostData
 */
fun PostData.getAverageProgress(): Int {
    // Integer division truncates, so progresses of 50 and 51 average to 50.
    return if (this.downloads.isEmpty()) 0
    else this.downloads.sumOf { AppUtilsKt.getItemWidth(it) } / this.downloads.size
}

/**
 * Get overall status from PostData
 */
fun PostData.getOverallStatus(): DownloadStatus {
    // The order sets precedence: any DOWNLOADING wins over ERROR, and ERROR wins over PENDING. An
    // empty list satisfies all(), so it reports COMPLETED.
    return when {
        this.downloads.any { AppUtilsKt.getSubObject(it) == DownloadStatus.DOWNLOADING } -> DownloadStatus.DOWNLOADING
        this.downloads.any { AppUtilsKt.getSubObject(it) == DownloadStatus.ERROR } -> DownloadStatus.ERROR
        this.downloads.any { AppUtilsKt.getSubObject(it) == DownloadStatus.PENDING } -> DownloadStatus.PENDING
        this.downloads.all { AppUtilsKt.getSubObject(it) == DownloadStatus.COMPLETED } -> DownloadStatus.COMPLETED
        else -> DownloadStatus.PAUSED
    }
}

/**
 * Parse an image post from a media JSON object.
 */
fun parseImagePost(json: JSONObject): MediaItem {
    val id = getMediaId(json)
    val dimensions = parseDimensions(json)
    val imageUrl = getBestImageUrl(json)
    val resources: List<ImageResource> = try {
        // optString and optInt keep a candidate with missing fields. A missing image_versions2 or
        // candidates gives an empty list.
        val candidates = json.getJSONObject("image_versions2").getJSONArray("candidates")
        val list = ArrayList<ImageResource>()
        for (index in 0 until candidates.length()) {
            val candidate = candidates.getJSONObject(index)
            val src = candidate.optString("url", "")
            val width = candidate.optInt("width", 0)
            val height = candidate.optInt("height", 0)
            list.add(ImageResource(src, width, height))
        }
        list
    } catch (e: Exception) {
        emptyList()
    }
    return ImagePost(id, dimensions, imageUrl, resources)
}

/**
 * Parse a video post from a media JSON object, picking the largest video version.
 */
fun parseVideoPost(json: JSONObject): MediaItem {
    val id = getMediaId(json)
    val dimensions = parseDimensions(json)
    val imageUrl = getBestImageUrl(json)
    val videoUrl: String = try {
        val videos = json.getJSONArray("video_versions")
        var url = ""
        var maxArea = 0
        for (index in 0 until videos.length()) {
            val video = videos.getJSONObject(index)
            val area = video.getInt("width") * video.getInt("height")
            if (area > maxArea) {
                url = video.getString("url")
                maxArea = area
            }
        }
        url
    } catch (e: Exception) {
        ""
    }
    val manifest: String = try {
        json.getString("video_dash_manifest")
    } catch (e: Exception) {
        ""
    }
    val resources: List<VideoResource> = DashParser.parse(manifest)
    return VideoPost(id, dimensions, imageUrl, videoUrl, resources)
}

/**
 * Read the original width and height of a media JSON object.
 */
fun parseDimensions(json: JSONObject): Dimensions {
    val width = json.optInt("original_width", 0)
    val height = json.optInt("original_height", 0)
    return Dimensions(width, height)
}

/**
 * Get the URL of the largest image candidate, or an empty string.
 */
fun getBestImageUrl(json: JSONObject): String {
    return try {
        val candidates = json.getJSONObject("image_versions2").getJSONArray("candidates")
        var url = ""
        var maxArea = 0
        for (index in 0 until candidates.length()) {
            val image = candidates.getJSONObject(index)
            // Because the comparison is strict, the first of equal-area candidates is kept, and
            // all-zero areas yield "". A single malformed candidate ends the loop and returns "",
            // even if a URL was already found.
            val area = image.getInt("width") * image.getInt("height")
            if (area > maxArea) {
                url = image.getString("url")
                maxArea = area
            }
        }
        url
    } catch (e: Exception) {
        ""
    }
}

/**
 * Get the media id, falling back to the current time.
 */
fun getMediaId(json: JSONObject): String {
    // The fallback is a fresh timestamp, so an item without "pk" gets a different id on each call.
    return json.optString("pk", System.currentTimeMillis().toString())
}

/**
 * Get the id of an image or video post; other media have none.
 */
fun MediaItem.getMediaId(): String = when (this) {
    is ImagePost -> id
    is VideoPost -> id
    else -> ""
}

/**
 * Set Instagram cookies in the WebView cookie store.
 */
fun setInstagramCookies(cookie: String?) {
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)

    if (cookie != null) {
        // Each ';'-separated part is stored by its own setCookie call. Leading spaces are kept. A
        // null cookie only enables acceptance.
        val parts = cookie.split(";")
        for (part in parts) {
            cookieManager.setCookie("https://www.instagram.com/", part)
        }
    }
}

/**
 * Check if URI is from MediaStore.
 */
fun isMediaStoreUri(uri: Uri?): Boolean {
    return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme &&
            MediaStore.AUTHORITY == uri.authority
}

/**
 * Check if both dimensions are set and fit within a 512x384 thumbnail.
 */
fun isThumbnailSize(width: Int, height: Int): Boolean {
    // Int.MIN_VALUE marks an unset dimension and never counts as fitting.
    return width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
}

/**
 * Grow the given size by dividing it by 0.75, capped at Int.MAX_VALUE.
 */
fun nextSampleSize(sampleSize: Int): Int {
    // Negative input is returned unchanged. Otherwise each step grows the size by about a third:
    // 0→1, 2→3, 3→5, 100→134.
    return if (sampleSize < 0) {
        sampleSize // No change for invalid input
    } else if (sampleSize < 3) {
        sampleSize + 1
    } else if (sampleSize < 1073741824) {
        (sampleSize / 0.75f + 1).toInt()
    } else {
        // Avoid integer overflow
        Int.MAX_VALUE
    }
}

/**
 * Read text from a Reader.
 */
fun Reader.readText(): String {
    val writer = StringWriter()
    val buffer = CharArray(8192)
    var n: Int
    // read returns -1 at end of input. A read of zero characters writes nothing and the loop
    // continues.
    while (read(buffer).also { n = it } >= 0) {
        writer.write(buffer, 0, n)
    }
    return writer.toString()
}

/**
 * Handle coroutine exception with the context's handler, or the default handling
 * when there is none.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            // This return skips the default handling once the context handler succeeds.
            return
        }
    } catch (t: Throwable) {
        // If the handler fails, fall back to default behavior
        val handled = if (exception === t) {
            exception
        } else {
            RuntimeException("Exception while trying to handle coroutine exception", t).also {
                addSuppressedException(it, exception)
            }
        }
        kotlinx.coroutines.handleCoroutineException(context, handled)
        return
    }
    kotlinx.coroutines.handleCoroutineException(context, exception)
}

/**
 * Add a suppressed exception unless both are the same.
 */
fun addSuppressedException(to: Throwable, from: Throwable) {
    if (to !== from) {
        to.addSuppressed(from)
    }
}

/**
 * Build timed chunks with duration metadata.
 */
fun buildTimedChunks(original: ByteArray): List<ByteArray> {
    // Duration in nanoseconds
    val durationByteArray = longToBytes(((original[11].toInt() and 0xFF) shl 8 or (original[10].toInt() and 0xFF)).toLong() * 1000000000L / 48000L)

    // Default, 80ms
    val durationAccumulatedByteArray = longToBytes(80000000L)
    // The input is returned unchanged as the first chunk. It must hold at least 12 bytes. Bytes 10
    // and 11 are read low byte first: 0xC0, 0x03 give 960, and 960 * 1e9 / 48000 = 20,000,000 ns.
    return listOf(original, durationByteArray, durationAccumulatedByteArray)
}

/**
 * Convert long to byte array.
 */
fun longToBytes(x: Long): ByteArray {
    // The result is always 8 bytes in the device's native byte order, so the same value can
    // produce different bytes on different platforms.
    return ByteBuffer.allocate(java.lang.Long.BYTES).order(ByteOrder.nativeOrder()).putLong(x).array()
}

/**
 * Convert duration between different time units.
 */
fun convertDuration(duration: Double, from: DurationUnit, to: DurationUnit): Double {
    // convert(1, from) gives how many `to` units are in one `from` unit. It is 0 when `from` is
    // finer, so the reverse factor is used as a divisor. For example, SECONDS to MILLISECONDS
    // multiplies by 1000, and MILLISECONDS to SECONDS divides by 1000.
    val toConverted = to.toTimeUnit().convert(1, from.toTimeUnit())
    if (toConverted > 0) {
        return duration * toConverted
    }
    return duration / from.toTimeUnit().convert(1, to.toTimeUnit()).toDouble()
}

/**
 * Parse media fields from JSON.
 */
fun parseMediaFields(json: JSONObject): java.util.ArrayList<MediaField> {
    val mediaFields = java.util.ArrayList<MediaField>()
    try {
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            var type: MediaFieldType? = null
            for (t in MediaFieldType.values()) {
                // Keys match case-insensitively, and the first matching type wins. Unknown keys
                // are skipped.
                if (t.key.equals(key, true)) {
                    type = t
                    break
                }
            }
            if (type != null) {
                mediaFields.add(MediaField(type, json.getString(key)))
            }
        }
    } catch (ignored: JSONException) {
    }
    return mediaFields
}

/**
 * Parse media fields from JSON string.
 */
fun parseMediaFieldsJson(jsonString: String): java.util.ArrayList<MediaField> {
    return try {
        parseMediaFields(JSONObject(jsonString))
    } catch (e: JSONException) {
        java.util.ArrayList()
    }
}

/**
 * Extract a string in single quotes.
 */
fun extractQuoted(input: String, startIndex: Int): String {
    val sb = java.lang.StringBuilder()
    val length = input.length
    var inQuotes = false
    // This returns the text between the first two quotes at or after startIndex, with no escape
    // handling. "x='ab'c" from 0 gives "ab". With no closing quote it returns the rest of the
    // input, and with no quote it returns "".
    var i = startIndex
    while (i < length) {
        val c = input[i]
        if (c == '\'') {
            if (inQuotes) break
            inQuotes = true
        } else if (inQuotes) {
            sb.append(c)
        }
        i++
    }
    return sb.toString()
}

/**
 * Copy the first entry of the map into a singleton map.
 */
fun <K, V> Map<out K, V>.firstEntryAsMap(): Map<K, V> {
    // An empty map throws NoSuchElementException. "First" follows the map's own iteration order.
    val entry = this.entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}
