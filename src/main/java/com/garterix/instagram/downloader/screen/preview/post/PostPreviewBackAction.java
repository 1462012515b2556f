/*
 * Suspend lambda that navigates the post preview fragment one step up its navigation stack when
 * its coroutine runs. invoke first builds a fresh instance through create, tied to the same
 * fragment and the given completion. It then runs that instance's body with Unit as the resume
 * value.
 */
package com.garterix.instagram.downloader.screen.preview.post;

import androidx.navigation.fragment.FragmentKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Coroutine body that navigates back from the post preview.
@DebugMetadata(
   c = "com.garterix.instagram.downloader.screen.preview.post.PostPreviewFragment$back$1$1",
   f = "PostPreviewFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PostPreviewBackAction extends SuspendLambda implements Function2<Object, Object, Object> {
   // Fragment whose navigation controller is looked up each time the body runs.
   public final PostPreviewFragment this$0;

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PostPreviewBackAction)(Continuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public PostPreviewBackAction(PostPreviewFragment fragment, Continuation<Object> completion) {
      super(2, completion);
      this.this$0 = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, so a failure never leads to a back step.
      ResultKt.throwOnFailure(result);
      FragmentKt.findNavController(this.this$0).navigateUp();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each create call returns a new instance, so separate coroutine runs never share
      // continuation state.
      Continuation action = new PostPreviewBackAction(this.this$0, (Continuation)completion);
      return (Continuation<Unit>)action;
   }
}
