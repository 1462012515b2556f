package app.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class StartDownloadCoroutine(private val task: DownloadTask){
    suspend fun run()
    {
        task.retryCount = 0
        task.cancel()
        // Conflated, so a slow status loop sees only the latest signal and never works through a
        // backlog.
        task.pauseSignal = Channel(Channel.CONFLATED)
        task.job = task.scope.launch(Dispatchers.Main) { StatusUpdateCoroutine(task).run() }
        task.downloadInternal(true)
    }
}
