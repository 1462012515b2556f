/*
 * Observes one of the three sources combined by combineThree. Each change cancels the job kept in
 * the shared LiveDataMerger and launches a new coroutine around MapCoroutine3, 4 or 5. That
 * coroutine gets the result, the map function, the new value and the two other sources. The kind
 * fixes where the new value goes so the arguments keep X, Y, Z order, while the two fields hold
 * the remaining sources in that same order.
 */
package app.lifecycle.transform;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class MediatorTripleSourceObserver implements Observer {
    public final MediatorLiveData result;

    /**
     * Despite its name, this is the first of the two other sources: Y when kind is 0, otherwise X.
     */
    public final LiveData sourceY;

    /**
     * The second other source: Z for kinds 0 and 1, Y for any other kind.
     */
    public final LiveData sourceZ;

    public final Function4 mapFunction;

    public final LiveDataMerger merger;

    public final CoroutineScope scope;

    @Override
    public final void onChanged(Object obj) {
        // Each branch repeats the same cancel-then-launch steps, and only the coroutine class and
        // the position of obj differ.
        switch (this.kind) {
            case 0: {
                LiveDataMerger merger = this.merger;
                CoroutineScope scope = this.scope;
                MediatorLiveData mediatorLiveData = this.result;
                Function4 mapFunction = this.mapFunction;
                LiveData sourceY = this.sourceY;
                LiveData sourceZ = this.sourceZ;
                Intrinsics.checkNotNullParameter(merger, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                // The labels name the source each field holds in this branch, and they only change
                // the text of the exception raised on null.
                Intrinsics.checkNotNullParameter(sourceY, "$sourceY");
                Intrinsics.checkNotNullParameter(sourceZ, "$sourceZ");
                // Cancel first so that only the newest launch is meant to keep running for this
                // result.
                Job job = merger.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // New value first: if X changes to 7, MapCoroutine3 gets 7, then LiveData Y and Z.
                merger.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new MapCoroutine3(mediatorLiveData, mapFunction, obj, sourceY, sourceZ).update(c));
                break;

            }
            case 1: {
                LiveDataMerger merger = this.merger;
                CoroutineScope scope = this.scope;
                MediatorLiveData mediatorLiveData = this.result;
                Function4 mapFunction = this.mapFunction;
                LiveData sourceY = this.sourceY;
                LiveData sourceZ = this.sourceZ;
                Intrinsics.checkNotNullParameter(merger, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceY, "$sourceX");
                Intrinsics.checkNotNullParameter(sourceZ, "$sourceZ");
                Job job = merger.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // For source Y the value sits between X and Z.
                merger.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new MapCoroutine4(mediatorLiveData, mapFunction, sourceY, obj, sourceZ).update(c));
                break;

            }
            // Any kind other than 0 or 1 is treated as source Z.
            default: {
                LiveDataMerger merger = this.merger;
                CoroutineScope scope = this.scope;
                MediatorLiveData mediatorLiveData = this.result;
                Function4 mapFunction = this.mapFunction;
                LiveData sourceY = this.sourceY;
                LiveData sourceZ = this.sourceZ;
                Intrinsics.checkNotNullParameter(merger, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceY, "$sourceX");
                Intrinsics.checkNotNullParameter(sourceZ, "$sourceY");
                Job job = merger.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // For source Z the value goes after X and Y.
                merger.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new MapCoroutine5(mediatorLiveData, mapFunction, sourceY, sourceZ, obj).update(c));
                break;

            }
        }
    }

    /**
     * liveData and liveData2 must be the two other sources in X, Y, Z order, as combineThree
     * passes them.
     */
    public MediatorTripleSourceObserver(LiveDataMerger merger, CoroutineScope scope, MediatorLiveData mediatorLiveData, Function4 mapFunction, LiveData liveData, LiveData liveData2, int kind) {
        this.kind = kind;
        this.merger = merger;
        this.scope = scope;
        this.result = mediatorLiveData;
        this.mapFunction = mapFunction;
        this.sourceY = liveData;
        this.sourceZ = liveData2;
    }

    // Which source this observer is attached to: 0 for X, 1 for Y, otherwise Z.
    public final int kind;
}
