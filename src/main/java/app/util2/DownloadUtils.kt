/*
 * Fetches an image URL on the IO dispatcher, decodes it to a Bitmap, re-encodes it as WEBP at
 * quality 100 and returns the bytes as Base64 text. Any exception is printed and yields an empty
 * string.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun downloadImageBase64(url: String): String = withContext(Dispatchers.IO) {
    try {
        val connection: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
        connection.doInput = true
        val bitmap = try {
            connection.connect()
            // If decoding fails, decodeStream returns null, and the compress call below then
            // throws, which ends in the empty-string result.
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream)
        val data = stream.toByteArray()
        bitmap.recycle()
        Base64.encodeToString(data, Base64.DEFAULT)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
