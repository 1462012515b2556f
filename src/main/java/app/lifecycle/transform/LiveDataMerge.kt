@file:Suppress("UNCHECKED_CAST")

package app.lifecycle.transform

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Kotlin entry points of LiveDataMerger: the merger takes the suspend map as the plain function
// it compiles to.

fun <X, Y, T> combineTwo(scope: CoroutineScope, sourceX: LiveData<X>, sourceY: LiveData<Y>, map: suspend (X, Y) -> T): LiveData<T> =
    LiveDataMerger.LiveDataMergeKt.combineTwo(scope, sourceX, sourceY, map as Function3<X, Y, Continuation<T>, Any?>)

fun <X, Y, Z, T> combineThree(scope: CoroutineScope, sourceX: LiveData<X>, sourceY: LiveData<Y>, sourceZ: LiveData<Z>, map: suspend (X, Y, Z) -> T): LiveData<T> =
    LiveDataMerger.LiveDataMergeKt.combineThree(scope, sourceX, sourceY, sourceZ, map as Function4<X, Y, Z, Continuation<T>, Any?>)

fun <X, Y, Z, K, T> combineFour(scope: CoroutineScope, sourceX: LiveData<X>, sourceY: LiveData<Y>, sourceZ: LiveData<Z>, sourceK: LiveData<K>, map: suspend (X, Y, Z, K) -> T): LiveData<T> =
    LiveDataMerger.LiveDataMergeKt.combineFour(scope, sourceX, sourceY, sourceZ, sourceK, map as Function5<X, Y, Z, K, Continuation<T>, Any?>)
