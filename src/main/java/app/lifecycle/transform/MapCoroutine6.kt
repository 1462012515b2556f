/*
 * After a 50 ms pause, sets target to transform of the fixed value followed by the current values
 * of source, source2 and source3, in that order.
 */
package app.lifecycle.transform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.delay

class MapCoroutine6(
    private val target: MediatorLiveData<Any?>,
    private val transform: suspend (first: Any?, other: Any?, Any?, Any?) -> Any?,
    private val value: Any?,
    private val source: LiveData<Any?>,
    private val source2: LiveData<Any?>,
    private val source3: LiveData<Any?>
) {
    suspend fun update() {
        delay(50L)
        // If transform throws, the exception propagates out of update and target's value is left
        // untouched.
        target.value = transform.invoke(value, source.value, source2.value, source3.value)
    }
}
