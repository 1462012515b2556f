/*
 * Creates Handlers for a given Looper, returning an asynchronous one when asked, and at load time
 * tries to wrap an async main-looper Handler in a coroutine dispatcher. Async creation calls
 * Handler.createAsync through reflection on API 28 and later. Before that it uses a hidden
 * three-argument constructor, and it falls back to a plain Handler when that constructor is
 * missing.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Dispatcher on an async main-thread handler; null when it cannot be created
        val dispatcher: HandlerDispatcher? = runCatching {
            // runCatching keeps a reflection failure from breaking object initialization, and the
            // dispatcher is then null.
            createHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher()
        }.getOrNull()
    }

    /********************************************* Main handler *********************************************/

    @JvmStatic
    @VisibleForTesting
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        @Suppress("PrivateApi")
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (error: NoSuchMethodException) {
            // Without the hidden constructor the returned Handler is synchronous, so callers
            // cannot count on async delivery here.
            return Handler(looper)
        }
        // The null is the Handler.Callback argument and true is the async flag.
        return constructor.newInstance(looper, null, true)
    }
}
