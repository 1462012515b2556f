/*
 * Observes one of the four sources combined by combineFour. On each change it cancels the shared
 * mapping job and launches a new coroutine around one of the MapCoroutine classes, given the
 * result, the map function, the new value and the three other sources. The kind tells which of the
 * four positions this observer's source fills, and the three LiveData fields hold the remaining
 * sources in X, Y, Z, K order. Each branch therefore differs only in where the new value is
 * placed. All four observers for one result share the same LiveDataMerger and scope.
 */
package app.lifecycle.transform;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class MediatorQuadSourceObserver implements Observer {
    public final LiveDataMerger merger;

    public final MediatorLiveData result;

    /**
     * Despite the name, this holds the first of the three other sources, which is source X only
     * when kind is not 0; for kind 0 it is source Y.
     */
    public final LiveData sourceX;

    public final LiveData sourceY;

    public final LiveData sourceZ;

    public final CoroutineScope scope;

    public final Function5 mapFunction;

    @Override
    public final void onChanged(Object obj) {
        // Every branch repeats the same steps and differs only in the MapCoroutine class and in
        // where obj sits among its arguments.
        switch (this.kind) {
            case 0: {
                LiveDataMerger merger = this.merger;
                CoroutineScope scope = this.scope;
                MediatorLiveData mediatorLiveData = this.result;
                Function5 mapFunction = this.mapFunction;
                LiveData sourceX = this.sourceX;
                LiveData sourceY = this.sourceY;
                LiveData sourceZ = this.sourceZ;
                Intrinsics.checkNotNullParameter(merger, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                // The check labels name the source each field really holds for kind 0, namely Y, Z
                // and K, and they only affect the message of the exception thrown on null.
                Intrinsics.checkNotNullParameter(sourceX, "$sourceY");
                Intrinsics.checkNotNullParameter(sourceY, "$sourceZ");
                Intrinsics.checkNotNullParameter(sourceZ, "$sourceK");
                // Cancel before launching, so a job started for an older value is asked to stop
                // before the new one starts; cancel(null) uses the default cancellation cause.
                Job job = merger.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // Launches in the scope's own context with the default start, and obj takes the
                // first argument slot, matching source X. Example: if X changes to 5,
                // MapCoroutine6 gets 5, then Y, Z and K as LiveData.
                merger.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new MapCoroutine6(mediatorLiveData, mapFunction, obj, sourceX, sourceY, sourceZ).update(c));
                break;

            }
            case 1: {
                LiveDataMerger merger = this.merger;
                CoroutineScope scope = this.scope;
                MediatorLiveData mediatorLiveData = this.result;
                Function5 mapFunction = this.mapFunction;
                LiveData sourceX = this.sourceX;
                LiveData sourceY = this.sourceY;
                LiveData sourceZ = this.sourceZ;
                Intrinsics.checkNotNullParameter(merger, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceX, "$sourceX");
                Intrinsics.checkNotNullParameter(sourceY, "$sourceZ");
                Intrinsics.checkNotNullParameter(sourceZ, "$sourceK");
                Job job = merger.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // For source Y the new value goes second, between X and Z.
                merger.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new MapCoroutine7(mediatorLiveData, mapFunction, sourceX, obj, sourceY, sourceZ).update(c));
                break;

            }
            case 2: {
                LiveDataMerger merger = this.merger;
                CoroutineScope scope = this.scope;
                MediatorLiveData mediatorLiveData = this.result;
                Function5 mapFunction = this.mapFunction;
                LiveData sourceX = this.sourceX;
                LiveData sourceY = this.sourceY;
                LiveData sourceZ = this.sourceZ;
                Intrinsics.checkNotNullParameter(merger, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceX, "$sourceX");
                Intrinsics.checkNotNullParameter(sourceY, "$sourceY");
                Intrinsics.checkNotNullParameter(sourceZ, "$sourceK");
                Job job = merger.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // For source Z the new value goes third, before K.
                merger.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new MapCoroutine8(mediatorLiveData, mapFunction, sourceX, sourceY, obj, sourceZ).update(c));
                break;

            }
            // Any kind other than 0, 1 or 2 is treated as source K.
            default: {
                LiveDataMerger merger = this.merger;
                CoroutineScope scope = this.scope;
                MediatorLiveData mediatorLiveData = this.result;
                Function5 mapFunction = this.mapFunction;
                LiveData sourceX = this.sourceX;
                LiveData sourceY = this.sourceY;
                LiveData sourceZ = this.sourceZ;
                Intrinsics.checkNotNullParameter(merger, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$result");
                Intrinsics.checkNotNullParameter(mapFunction, "$mapFunction");
                Intrinsics.checkNotNullParameter(sourceX, "$sourceX");
                Intrinsics.checkNotNullParameter(sourceY, "$sourceY");
                Intrinsics.checkNotNullParameter(sourceZ, "$sourceZ");
                Job job = merger.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // The new value goes last, after X, Y and Z.
                merger.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new MapCoroutine9(mediatorLiveData, mapFunction, sourceX, sourceY, sourceZ, obj).update(c));
                break;

            }
        }
    }

    /**
     * The three LiveData arguments must be the other sources in their original order, which is how
     * combineFour builds all four observers.
     */
    public MediatorQuadSourceObserver(LiveDataMerger merger, CoroutineScope scope, MediatorLiveData mediatorLiveData, Function5 mapFunction, LiveData liveData, LiveData liveData2, LiveData liveData3, int kind) {
        this.kind = kind;
        this.merger = merger;
        this.scope = scope;
        result = mediatorLiveData;
        this.mapFunction = mapFunction;
        sourceX = liveData;
        sourceY = liveData2;
        sourceZ = liveData3;
    }

    // Which source this observer is attached to: 0 for X, 1 for Y, 2 for Z, otherwise K.
    public final int kind;
}
