/*
 * Suspend-lambda body that, when run in a coroutine, looks up the NavController of the held
 * VideoPreviewFragment and navigates up one destination. invoke builds a fresh copy bound to the
 * given completion through create and runs it at once, so each launch gets its own continuation
 * state while sharing the same fragment.
 */
package com.garterix.instagram.downloader.screen.preview.video;

import kotlin.jvm.functions.Function2;

import androidx.navigation.fragment.FragmentKt;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that navigates up from the video preview screen.
 */
@DebugMetadata(
   c = "com.garterix.instagram.downloader.screen.preview.video.VideoPreviewFragment$back$1$1",
   f = "VideoPreviewFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VideoPreviewNavigateUpAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final VideoPreviewFragment fragment;

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((VideoPreviewNavigateUpAction) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public VideoPreviewNavigateUpAction(VideoPreviewFragment fragment, Continuation<? super VideoPreviewNavigateUpAction> continuation) {
      // Arity 2 matches the scope and completion arguments taken by invoke.
      super(2, (Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new VideoPreviewNavigateUpAction(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine resumed with a failure, so navigation happens only on a normal
      // start.
      ResultKt.throwOnFailure(result);
      FragmentKt.findNavController(this.fragment).navigateUp();
      return Unit.INSTANCE;
   }
}
