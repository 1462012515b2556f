/*
 * Builds one MediatorLiveData from two, three or four LiveData sources plus a suspending map
 * function. It does this by attaching to each source an observer that knows its own position and
 * holds the other sources. All observers of one result share one LiveDataMerger, whose job field
 * holds the mapping coroutine most recently launched for that result. MediatorLiveData only
 * forwards source changes while it has active observers, so nothing is launched until the returned
 * LiveData is observed.
 */
package app.lifecycle.transform;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Combines several LiveData sources; every change cancels the running mapping job and starts a new one.
 */
public final class LiveDataMerger {
    /**
     * Null until the first source change; after that it holds the most recently launched mapping
     * job for this result, read and replaced by every source observer.
     */
    public Job job;

    /**
     * The marker argument is ignored, and callers pass null.
     */
    public LiveDataMerger(DefaultConstructorMarker marker) {
    }

    public static final class LiveDataMergeKt {
        public static final <X, Y, T> LiveData<T> combineTwo(CoroutineScope coroutineScope, LiveData<X> liveData, LiveData<Y> liveData2, Function3<? super X, ? super Y, ? super Continuation<? super T>, ? extends Object> mapFunction) {
            Intrinsics.checkNotNullParameter(coroutineScope, "scope");
            Intrinsics.checkNotNullParameter(liveData2, "sourceY");
            // Each call creates its own merger, so separate combined results never cancel each
            // other's jobs.
            LiveDataMerger merger = new LiveDataMerger(null);
            MediatorLiveData result = new MediatorLiveData();
            MediatorLiveData mediatorLiveData = result;
            // The observer on source X holds Y as the other source and kind 0, and the one on Y
            // holds X and kind 1. Each can then rebuild the full argument list in X, Y order.
            mediatorLiveData.addSource(liveData, new MediatorSourceObserver(merger, coroutineScope, mediatorLiveData, mapFunction, liveData2, 0));
            // Passing the same LiveData as both sources makes MediatorLiveData reject this second
            // addSource, because that source already has a different observer.
            mediatorLiveData.addSource(liveData2, new MediatorSourceObserver(merger, coroutineScope, mediatorLiveData, mapFunction, liveData, 1));
            return result;
        }

        public static final <X, Y, Z, T> LiveData<T> combineThree(CoroutineScope coroutineScope, LiveData<X> liveData, LiveData<Y> liveData2, LiveData<Z> liveData3, Function4<? super X, ? super Y, ? super Z, ? super Continuation<? super T>, ? extends Object> mapFunction) {
            Intrinsics.checkNotNullParameter(coroutineScope, "scope");
            Intrinsics.checkNotNullParameter(liveData2, "sourceY");
            Intrinsics.checkNotNullParameter(liveData3, "sourceZ");
            LiveDataMerger merger = new LiveDataMerger(null);
            MediatorLiveData result = new MediatorLiveData();
            MediatorLiveData mediatorLiveData = result;
            // Each observer receives the two sources it is not attached to, in X, Y, Z order, plus
            // its own position as kind.
            mediatorLiveData.addSource(liveData, new MediatorTripleSourceObserver(merger, coroutineScope, mediatorLiveData, mapFunction, liveData2, liveData3, 0));
            mediatorLiveData.addSource(liveData2, new MediatorTripleSourceObserver(merger, coroutineScope, mediatorLiveData, mapFunction, liveData, liveData3, 1));
            mediatorLiveData.addSource(liveData3, new MediatorTripleSourceObserver(merger, coroutineScope, mediatorLiveData, mapFunction, liveData, liveData2, 2));
            return result;
        }

        public static final <X, Y, Z, K, T> LiveData<T> combineFour(CoroutineScope coroutineScope, LiveData<X> liveData, LiveData<Y> liveData2, LiveData<Z> liveData3, LiveData<K> liveData4, Function5<? super X, ? super Y, ? super Z, ? super K, ? super Continuation<? super T>, ? extends Object> mapFunction) {
            Intrinsics.checkNotNullParameter(coroutineScope, "scope");
            Intrinsics.checkNotNullParameter(liveData, "sourceX");
            Intrinsics.checkNotNullParameter(liveData2, "sourceY");
            Intrinsics.checkNotNullParameter(liveData3, "sourceZ");
            Intrinsics.checkNotNullParameter(liveData4, "sourceK");
            LiveDataMerger merger = new LiveDataMerger(null);
            MediatorLiveData result = new MediatorLiveData();
            MediatorLiveData mediatorLiveData = result;
            // Same pattern for four sources: for example, the observer on liveData3 gets liveData,
            // liveData2 and liveData4 with kind 2.
            mediatorLiveData.addSource(liveData, new MediatorQuadSourceObserver(merger, coroutineScope, mediatorLiveData, mapFunction, liveData2, liveData3, liveData4, 0));
            mediatorLiveData.addSource(liveData2, new MediatorQuadSourceObserver(merger, coroutineScope, mediatorLiveData, mapFunction, liveData, liveData3, liveData4, 1));
            mediatorLiveData.addSource(liveData3, new MediatorQuadSourceObserver(merger, coroutineScope, mediatorLiveData, mapFunction, liveData, liveData2, liveData4, 2));
            mediatorLiveData.addSource(liveData4, new MediatorQuadSourceObserver(merger, coroutineScope, mediatorLiveData, mapFunction, liveData, liveData2, liveData3, 3));
            return result;
        }
    }
}
