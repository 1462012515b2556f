/*
 * Coroutine body that copies a page's visibility into its child view model's play-ready flag. The
 * fragment launches it from setMenuVisibility through launchWhenResumed. The body has no
 * suspension points, so it runs once, straight through, with the visible value captured at launch.
 */
package com.garterix.instagram.downloader.screen.collection.detail.child;

import app.media.AppUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("unchecked")
@DebugMetadata(c = "com.garterix.instagram.downloader.screen.collection.detail.child.CollectionChildDetailFragment$setMenuVisibility$1", f = "CollectionChildDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SetPlayReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionChildDetailFragment fragment;
    public final boolean visible;

    public SetPlayReadyCoroutine(CollectionChildDetailFragment fragment, boolean visible, Continuation<? super SetPlayReadyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a fresh instance carrying the same fragment and flag. The scope
        // argument is not kept.
        return (Continuation<Unit>) (Continuation) new SetPlayReadyCoroutine(this.fragment, this.visible, (Continuation<? super SetPlayReadyCoroutine>) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope, builds a new instance and runs its body at
        // once with Unit as the resume value.
        return ((SetPlayReadyCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtilsKt.throwOnFailure(result);
        // Runs only once the fragment is resumed, so the child view model is read while the
        // fragment is attached.
        this.fragment.getViewModel().setPlayReady(this.visible);
        return Unit.INSTANCE;
    }
}
