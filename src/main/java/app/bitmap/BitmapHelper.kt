/*
 * Loads a bitmap on the IO dispatcher and memoizes it by key in a public map that callers may also
 * evict from.
 */
package app.bitmap

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapHelper {

    val cache = mutableMapOf<String, Bitmap>()

    suspend fun getBitmap(context: Context, bitmapKey: String, imageUrl: String?, base64Image: String?): Bitmap? {
        if (cache.containsKey(bitmapKey)) return cache[bitmapKey]
        val value = withContext(Dispatchers.IO) {
            LoadImageBitmap(imageUrl, base64Image, context, null).invokeSuspend(Unit) as Bitmap?
        }
        // On failure a 1x1 placeholder is cached, so later calls return it without retrying, while
        // this call still returns null.
        cache[bitmapKey] = value ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        return value
    }
}
