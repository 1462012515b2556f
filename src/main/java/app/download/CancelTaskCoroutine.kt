package app.download

import app.util2.getTempDirectory
import java.io.File

class CancelTaskCoroutine(private val task: DownloadTask) {

    suspend fun run()
    {
        task.cancel()
        task.listenerJob?.let {
            task.listenerJob = null
            it.cancel()
            it.join()
        }
        // Removes the partial file, so a later start has nothing to resume from.
        File(getTempDirectory(), task.info.itemId).delete()
    }
}
