/*
 * Computes target's value from the source's current value and then the fixed value, after a 50 ms
 * delay.
 */
package app.lifecycle.transform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

class MapCoroutine2(
    private val target: MediatorLiveData<Any?>,
    private val transform: suspend (other: Any?, Any?) -> Any?,
    private val source: LiveData<Any?>,
    private val value: Any?
) {
    suspend fun update() {
        delay(50L)
        // If the coroutine is cancelled during the delay, target keeps its previous value.
        target.value = transform.invoke(source.value, value)
    }
}
