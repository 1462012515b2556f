/*
 * Shuts down a download task: it clears its status channel, cancels the status job, then cancels
 * and waits for the listener job before removing partial data.
 */
package app.download

import app.util2.getTempDirectory
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CancelTaskCoroutine(private val task: DownloadTask) : suspend (CoroutineScope) -> Unit {
    /** The form DownloadManager launches. */
    constructor(task: DownloadTask, completion: Continuation<*>?) : this(task)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run()
    {
        task.cancel()
        task.listenerJob?.let {
            task.listenerJob = null
            it.cancel()
            it.join()
        }
        // Runs only after join returns, so the listener job has finished before the temp file
        // goes.
        File(getTempDirectory(), task.info.itemId).delete()
    }
}
