/*
 * Supplies a ViewModelStore on demand: each invoke calls the owner supplier and returns that
 * owner's store. VideoPreviewChildFragment passes a supplier of its parent fragment, so the shared
 * VideoPreviewViewModel comes from the parent's store.
 */
package com.garterix.instagram.downloader.screen.preview.video.child;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreProducer extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   @Override
   public Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
      ViewModelStore viewModelStore = owner.getViewModelStore();
      return viewModelStore;
   }

   public ParentViewModelStoreProducer(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }
}
