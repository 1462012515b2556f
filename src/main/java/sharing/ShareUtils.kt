package sharing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import android.util.Log
import app.download.model.ImageItem
import app.download.model.PostData
import app.download.model.VideoItem
import java.io.File

// Saved media leave the app as content Uris of the manifest's FileProvider: "share" opens the
// system share sheet, "repost" hands them to the Instagram app.

/**
 * The FileProvider's content Uri of the file at this path, or null when there is no such file.
 */
private fun Context.contentUriOrNull(path: String): Uri? =
    File(path).takeIf { it.isFile }?.let { FileProvider.getUriForFile(this, "$packageName.fileprovider", it) }

fun Context.share(paths: List<String>) = send(paths, null)

fun Context.repost(paths: List<String>) = send(paths, "com.instagram.android")

fun Context.share(path: String) = share(listOf(path))

fun Context.repost(path: String) = repost(listOf(path))

fun Context.sharePost(post: PostData) = share(post.paths())

fun Context.repost(post: PostData) = repost(post.paths())

private fun PostData.paths() = downloads.map {
    when (it) {
        is ImageItem -> it.path
        is VideoItem -> it.path
    }
}

// Missing files are left out; with none left nothing opens.
private fun Context.send(paths: List<String>, packageName: String?) {
    val uris = ArrayList(paths.mapNotNull { contentUriOrNull(it) })
    if (uris.isEmpty()) return
    val intent = if (uris.size == 1) {
        Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
    } else {
        Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
    }
    intent.type = uris.map { contentResolver.getType(it) ?: "*/*" }.toSet().singleOrNull() ?: "*/*"
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        startActivity(if (packageName != null) intent.setPackage(packageName) else Intent.createChooser(intent, null))
    } catch (e: ActivityNotFoundException) {
        Log.d("AppDebug", "ActivityNotFoundException")
    }
}
