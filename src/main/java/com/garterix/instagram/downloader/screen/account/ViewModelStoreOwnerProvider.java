/*
 * Turns a producer of a ViewModelStoreOwner into a producer of that owner's ViewModelStore. The
 * wrapped producer is called again on every invoke, so the store is read from its current owner
 * each time.
 */
package com.garterix.instagram.downloader.screen.account;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 provider;

   @Override
   public Object invoke() {
      // The producer's result must be a ViewModelStoreOwner; anything else fails on the cast
      // before the store is read.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.provider.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }

   public ViewModelStoreOwnerProvider(Function0 provider) {
      super(0);
      this.provider = provider;
   }
}
