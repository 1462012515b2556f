/*
 * Observes one of the two sources combined by combineTwo. On each change it cancels the job shared
 * through LiveDataMerger and launches a new coroutine around MapCoroutine1 or MapCoroutine2, given
 * the result, the map function, the new value and the other source. The kind decides whether the
 * new value stands first (source X) or second (source Y).
 */
package app.lifecycle.transform;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class MediatorSourceObserver implements Observer {
    public final MediatorLiveData result;

    /**
     * The source this observer is not attached to: Y for kind 0, X otherwise.
     */
    public final LiveData otherSource;

    public final Function3 mapFunction;

    public final LiveDataMerger merger;

    public final CoroutineScope scope;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                LiveDataMerger merger = this.merger;
                CoroutineScope scope = this.scope;
                MediatorLiveData mediatorLiveData = this.result;
                Function3 mapFunction = this.mapFunction;
                LiveData otherSource = this.otherSource;
                Intrinsics.checkNotNullParameter(merger, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                Intrinsics.checkNotNullParameter(otherSource, "$sourceY");
                // Cancelling first keeps one mapping job per result, and a job still running for
                // the previous value is asked to stop.
                Job job = merger.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // New value first, other source second: if X changes to 3, MapCoroutine1 receives
                // 3 and LiveData Y.
                merger.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new MapCoroutine1(mediatorLiveData, mapFunction, obj, otherSource).update(c));
                break;

            }
            // Any kind other than 0 treats this observer as attached to source Y.
            default: {
                LiveDataMerger merger = this.merger;
                CoroutineScope scope = this.scope;
                MediatorLiveData mediatorLiveData = this.result;
                Function3 mapFunction = this.mapFunction;
                LiveData otherSource = this.otherSource;
                Intrinsics.checkNotNullParameter(merger, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                Intrinsics.checkNotNullParameter(otherSource, "$sourceX");
                Job job = merger.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // The argument order flips here: the other source X comes first and the new value
                // second, so the map function still sees X before Y.
                merger.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new MapCoroutine2(mediatorLiveData, mapFunction, otherSource, obj).update(c));
                break;

            }
        }
    }

    /**
     * Callers pass the other source in liveData, not the observed one.
     */
    public MediatorSourceObserver(LiveDataMerger merger, CoroutineScope scope, MediatorLiveData mediatorLiveData, Function3 mapFunction, LiveData liveData, int kind) {
        this.kind = kind;
        this.merger = merger;
        this.scope = scope;
        this.result = mediatorLiveData;
        this.mapFunction = mapFunction;
        this.otherSource = liveData;
    }

    // Which source this observer is attached to: 0 for X, otherwise Y.
    public final int kind;
}
