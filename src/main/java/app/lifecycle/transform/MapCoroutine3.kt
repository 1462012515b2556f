/*
 * After a 50 ms delay, passes the fixed value and then the current values of source and source2 to
 * transform, and stores the result in target.
 */
package app.lifecycle.transform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

class MapCoroutine3(
    private val target: MediatorLiveData<Any?>,
    private val transform: suspend (first: Any?, other: Any?, Any?) -> Any?,
    private val value: Any?,
    private val source: LiveData<Any?>,
    private val source2: LiveData<Any?>
) {
    suspend fun update() {
        delay(50L)
        // A source that has no value yet contributes null.
        target.value = transform.invoke(value, source.value, source2.value)
    }
}
