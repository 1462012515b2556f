/*
 * Starts or restarts a download: it resets retries, tears down any earlier status job, makes a
 * fresh conflated channel, launches StatusUpdateCoroutine on Main, then runs downloadInternal with
 * resume allowed.
 */
package app.download

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class StartDownloadCoroutine(private val task: DownloadTask) : suspend (CoroutineScope) -> Unit {
    /** The form DownloadManager launches. */
    constructor(task: DownloadTask, completion: Continuation<*>?) : this(task)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run()
    {
        task.retryCount = 0
        task.cancel()
        // Set after cancel, which nulls it, and before the listener launches, whose loop returns
        // at once on null.
        task.pauseSignal = Channel(Channel.CONFLATED)
        task.job = task.scope.launch(Dispatchers.Main) { StatusUpdateCoroutine(task).run() }
        task.downloadInternal(true)
    }
}
