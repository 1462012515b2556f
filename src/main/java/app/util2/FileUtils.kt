/*
 * Deletes files through MediaStore with a direct-delete fallback, picks a file extension out of a
 * URL, and resolves a hidden temp folder under the public Downloads directory. deleteFile drives
 * deletion, and deleteUseMediaStore scans the path to get a content Uri. It then removes that Uri
 * directly before Android 11, or through a user-confirmed delete request from Android 11 on.
 */
package app.util2

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.net.URL
import kotlin.coroutines.suspendCoroutine

var appFolderName = "InstaDownloader"
var publicDownloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
/**
 * These are mutable top-level paths, and getTempDirectory reads publicDownloadDir, so changing it
 * moves the temp folder.
 */
var publicDownloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath

suspend fun deleteFile(activity: ComponentActivity, file: File): Boolean {
    if (!file.exists()) return true
    deleteUseMediaStore(activity, file)
    // Returns true when the MediaStore step already removed the file, and otherwise returns the
    // result of a direct delete.
    return !file.exists() || file.delete()
}

suspend fun deleteUseMediaStore(activity: ComponentActivity, file: File) {
    val fileUri = suspendCoroutine<Uri?> { cont ->
        MediaScannerConnection.scanFile(activity, arrayOf(file.path), null, MediaScanCallback(cont))
    } ?: return
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        try {
            activity.contentResolver.delete(fileUri, null, null)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    } else {
        // From Android 11 the user has to confirm the delete request
        suspendCoroutine<Boolean> { cont ->
            val callbackId = System.currentTimeMillis().toString()
            val callback = ActivityResultContinuation(cont)
            // lateinit lets the result lambda reach its own launcher and unregister it after one
            // result, so each call leaves no registration behind. The registry key is the current
            // time in milliseconds.
            lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
            launcher = activity.activityResultRegistry.register(callbackId, ActivityResultContracts.StartIntentSenderForResult()) { result ->
                launcher.unregister()
                callback.onActivityResult(result)
            }
            val intent = MediaStore.createDeleteRequest(activity.contentResolver, listOf(fileUri))
            launcher.launch(IntentSenderRequest.Builder(intent).build())
        }
    }
}

fun getFileExtension(link: String, defaultType: String): String {
    try {
        val url = URL(link)
        val path = url.path
        // This finds the last dot in the final path segment. For example, "/p/img.webp" gives "webp",
        // and "/a.b/c.jpg" gives "jpg".
        val extenPoint = path.lastIndexOf(".")
        if (extenPoint >= 0 && extenPoint > path.lastIndexOf("/")) {
            val ext = path.substring(extenPoint + 1, path.length)
            // Extensions over four characters fall back to defaultType, as does a malformed URL;
            // for example "/v/clip.mpeg4" gives defaultType.
            if (ext.length <= 4) {
                return ext
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return defaultType
}

fun getTempDirectory(): String {
    val path = publicDownloadDir + File.separator + ".tmp"
    val file = File(path)
    // mkdir creates only the last folder and its result is ignored, so the returned path may not
    // exist.
    if (!file.exists()) file.mkdir()
    return file.absolutePath
}

fun String.pathExists(): Boolean {
    return if (isEmpty()) {
        false
    } else {
        File(this).exists()
    }
}
