/*
 * Passes each channel signal to onUpdate until a true one arrives, then cancels the task.
 */
package app.download

class StatusUpdateCoroutine(private val task: DownloadTask) {

    suspend fun run() {
        while (task.pauseSignal?.let {
                val finish = it.receive()
                task.onUpdate(task.info)
                !finish
            } ?: return);
        task.cancel() // Finished
    }
}
