/*
 * Downloads one item over HTTP into a temp file named by its item id, resuming when the server and
 * existing data allow, then saves it to a public folder and marks it completed. downloadInternal
 * probes headers, picks append or overwrite, streams the body, retries bad responses and hands the
 * file to downloadMedia. Each status change goes through setStatus, which sends into pauseSignal;
 * StatusUpdateCoroutine reads that channel to call onUpdate, and a true value means finished.
 * StartDownloadCoroutine creates the channel before downloading, otherwise every send is skipped.
 */
package app.download

import android.content.Context
import app.download.model.DownloadStatus
import app.util2.appFolderName
import app.util2.getFileExtension
import app.util2.getTempDirectory
import app.util2.publicDownloadPath
import app.util2.SaveImageCoroutine
import app.util2.SaveVideoCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadTask(
    val context: Context,
    @JvmField
    val scope: CoroutineScope,
    @JvmField
    val info: DownloadItem,
    val onUpdate: (DownloadItem) -> Unit
) {
    var job: Job? = null
    /**
     * Conflated, so only the newest signal waits; true marks COMPLETED or ERROR, and while null
     * every send is skipped.
     */
    var pauseSignal: Channel<Boolean>? = null
    @JvmField
    var listenerJob: Job? = null
    /**
     * Counts retries after a response that is neither 200 nor 206; the fourth such response in a
     * row sets ERROR.
     */
    var retryCount = 0

    companion object {
        @JvmStatic
        suspend fun downloadMedia(task: DownloadTask, tempFile: File) {
            val originalUrl = task.info.url
            // For a video with item id 42 this gives video_42, a dot and the extension from
            // getFileExtension, with mp4 or jpg passed as its second argument.
            val filename =
                buildString {
                    append(if (task.info.isVideo) "video_" else "image_")
                    append("${task.info.itemId}.")
                    append(getFileExtension(originalUrl, if (task.info.isVideo) "mp4" else "jpg"))
                }
            val directoryPath =
                buildString {
                    append(publicDownloadPath)
                    append(File.separator)
                    append(appFolderName)
                    append("-${if (task.info.isVideo) "video" else "image"}")
                }
            val directoryAbsolutePath = File(directoryPath).let {
                // mkdir makes only the last folder, so publicDownloadPath must already exist.
                if (!it.exists()) it.mkdir()
                it.absolutePath
            }
            val path =
                withContext(Dispatchers.IO) {
                    if (task.info.isVideo)
                        SaveVideoCoroutine(
                            task.info.itemId,
                            filename,
                            directoryAbsolutePath,
                            task.context,
                            tempFile.absolutePath
                        ).save()
                    else
                        SaveImageCoroutine(
                            filename,
                            directoryAbsolutePath,
                            task.context,
                            tempFile.absolutePath
                        ).save()
                }
            // The temp copy is removed only after save returns, and the status turns COMPLETED
            // only once outputFile holds the saved path.
            tempFile.delete()
            task.info.outputFile = path
            task.setStatus(DownloadStatus.COMPLETED)
        }
    }

    suspend fun downloadInternal(allowResume: Boolean): Unit = withContext(Dispatchers.IO) {
        setStatus(DownloadStatus.DOWNLOADING)

        var sizeConn: HttpURLConnection? = null
        // Header probe on its own connection; any failure yields an empty map, so total becomes 0
        // and resume is off.
        val headers: Map<String, List<String>> = try {
            val sizeUrl = URL(info.url)
            sizeConn = sizeUrl.openConnection() as HttpURLConnection
            if (!info.cookies.isNullOrEmpty()) sizeConn.setRequestProperty("Cookie", info.cookies)
            sizeConn.connect()
            sizeConn.headerFields
        } catch (e: Exception) {
            emptyMap()
        } finally {
            sizeConn?.disconnect()
        }
        val file = File(getTempDirectory(), info.itemId)
        val acceptRanges = getHeaderValue(headers, "Accept-Ranges") ?: "none"
        val contentLength = getHeaderValue(headers, "Content-Length")?.toLong() ?: 0L
        // Example: Accept-Ranges bytes, Content-Length 1000 and 400 bytes on disk request
        // bytes=400-1000 and append; a missing header, empty file or allowResume false restarts
        // from zero.
        val supportsResume = !acceptRanges.equals("none", ignoreCase = true) && contentLength > 0 && file.length() > 0 && allowResume
        info.total = contentLength
        pauseSignal?.trySend(false)

        val output = if (supportsResume && file.exists()) {
            FileOutputStream(file, true)
        } else {
            file.delete()
            file.outputStream()
        }
        // Bytes already on disk before this request
        val downloaded = file.length()
        var connection: HttpURLConnection? = null

        try {
            val url = URL(info.url)
            val conn = (url.openConnection() as HttpURLConnection)
            connection = conn
            conn.connectTimeout = 60000
            if (supportsResume) conn.setRequestProperty("Range", "bytes=${downloaded}-${contentLength}")
            if (!info.cookies.isNullOrEmpty()) conn.setRequestProperty("Cookie", info.cookies)
            conn.connect()
            if (conn.responseCode != HttpURLConnection.HTTP_OK && conn.responseCode != HttpURLConnection.HTTP_PARTIAL) {
                // The retry runs as a child of this withContext, which waits for it, and forces a
                // fresh download with allowResume false.
                launch { if (retryCount < 3) { retryCount++; downloadInternal(false) } else setStatus(DownloadStatus.ERROR) }
                return@withContext
            }
            // A full reply to a ranged request replaces the partial file.
            val offset = if (supportsResume && conn.responseCode == HttpURLConnection.HTTP_OK) { output.channel.truncate(0); 0L } else downloaded
            val input = conn.inputStream
            coroutineScope {
                StreamCopyCoroutine(this, input, output) { bytes ->
                    info.soFar = offset + bytes
                    pauseSignal?.trySend(false)
                }.run()
            }
            // A copy stopped by cancellation is not saved.
            if (isActive) downloadMedia(this@DownloadTask, file)
        } catch (e: Exception) {
            // Cancellation stays silent; other failures print and set ERROR.
            if (isActive && e !is CancellationException) {
                e.printStackTrace()
                setStatus(DownloadStatus.ERROR)
            }
        } finally {
            output.close()
            connection?.disconnect()
        }
    }

    fun setStatus(status: DownloadStatus) {
        info.status = status
        // A true signal ends the StatusUpdateCoroutine loop after its final onUpdate.
        pauseSignal?.trySend(status == DownloadStatus.COMPLETED || status == DownloadStatus.ERROR)
    }

    /**
     * Case-insensitive lookup; several values join with commas and a missing header gives null.
     */
    fun getHeaderValue(h: Map<String, List<String>>, k: String) =
        h.entries.firstOrNull { it.key.equals(k, ignoreCase = true) }?.value?.joinToString(",")

    fun cancel() {
        // Nulled first so later sends are dropped and the listener loop stops at its next check;
        // only the coroutine held in job is cancelled here.
        pauseSignal = null
        job?.cancel()
        job = null
    }
}
