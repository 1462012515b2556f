/*
 * After a 50 ms delay, calls transform with source's value, the fixed value, then the values of
 * source2 and source3, and assigns the result to target.
 */
package app.lifecycle.transform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

class MapCoroutine7(
    private val target: MediatorLiveData<Any?>,
    private val transform: suspend (first: Any?, other: Any?, Any?, Any?) -> Any?,
    private val source: LiveData<Any?>,
    private val value: Any?,
    private val source2: LiveData<Any?>,
    private val source3: LiveData<Any?>
) {
    suspend fun update() {
        delay(50L)
        // Sources are read only after the delay, so any changes made during it are included.
        target.value = transform.invoke(source.value, value, source2.value, source3.value)
    }
}
