package com.garterix.instagram.downloader.screen.preview.post;

import androidx.navigation.fragment.FragmentKt;

import continuation.Resumable;

import core.VoidValue;

import coroutines.LaunchScope;

import functions.TwoArgFunction;

import results.ResultChecks;

import suspending.SuspendBlock;
import suspending.SuspendMetadata;

// Coroutine body that navigates back from the post preview.
@SuspendMetadata(
   c = "com.garterix.instagram.downloader.screen.preview.post.PostPreviewFragment$back$1$1",
   f = "PostPreviewFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PostPreviewBackAction extends SuspendBlock implements TwoArgFunction {
   public final PostPreviewFragment this$0;

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PostPreviewBackAction)this.create((LaunchScope)scope, (Resumable)completion)).invokeSuspend(VoidValue.INSTANCE);
   }

   public PostPreviewBackAction(PostPreviewFragment fragment, Resumable<? super PostPreviewBackAction> completion) {
      super(2, completion);
      this.this$0 = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before navigating, so navigateUp never runs after a failure.
      ResultChecks.throwIfFailure(result);
      // Pops one destination. findNavController throws if the fragment is not inside a navigation
      // host.
      FragmentKt.findNavController(this.this$0).navigateUp();
      return VoidValue.INSTANCE;
   }

   @Override
   public final Resumable<VoidValue> create(Object value, Resumable<?> completion) {
      // Each start gets a fresh instance holding the same fragment, so the block can be launched
      // again without shared state.
      Resumable action = new PostPreviewBackAction(this.this$0, (Resumable)completion);
      return (Resumable<VoidValue>)action;
   }
}
