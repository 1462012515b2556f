/*
 * Computes target's value from the fixed value and then the source's current value, after a 50 ms
 * delay.
 */
package app.lifecycle.transform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

class MapCoroutine1(
    private val target: MediatorLiveData<Any?>,
    private val transform: suspend (other: Any?, Any?) -> Any?,
    private val value: Any?,
    private val source: LiveData<Any?>
) {
    suspend fun update() {
        delay(50L)
        // Source is read after the wait, so later emissions win, and setValue needs the main
        // thread.
        target.value = transform.invoke(value, source.value)
    }
}
