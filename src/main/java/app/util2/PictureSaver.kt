/*
 * Decodes a Base64 picture into a .png file under the app's external
 * Downloads/InsDownloader-profile folder, asks the media scanner to index it and shows a success
 * toast. fileExists checks a path the same way pathExists does.
 */
@file:JvmName("PictureSaver")

package app.util2

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Base64
import android.widget.Toast
import com.snapig.instagramdownloader.R
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun savePicture(context: Context, name: String, pictureBase64: String) {
    val root = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + File.separator + "InsDownloader-profile")
    // getExternalFilesDir can return null, and in that case no folder is made.
    if (root?.exists() != true) {
        root?.mkdir()
    }

    val decode = Base64.decode(pictureBase64, Base64.DEFAULT)
    val file = File(root, "$name.png")
    ByteArrayInputStream(decode).use { inputStream ->
        FileOutputStream(file).use { outputStream ->
            val buff = ByteArray(8 * 1024)
            var n: Int
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while (inputStream.read(buff).also { n = it } >= 0) {
                outputStream.write(buff, 0, n)
            }
        }
    }

    val absolutePath = file.absolutePath
    // Only the scan runs on the IO dispatcher, while decoding and writing run on the caller's
    // dispatcher.
    withContext(Dispatchers.IO) {
        // Let the media store pick up the saved picture
        MediaScannerConnection.scanFile(context, arrayOf(absolutePath), null, null)
    }
    Toast.makeText(context, "${context.getString(R.string.save_profile_picture_success)}", Toast.LENGTH_SHORT).show()
}

fun fileExists(path: String): Boolean {
    return if (path.isEmpty()) {
        false
    } else {
        File(path).exists()
    }
}
