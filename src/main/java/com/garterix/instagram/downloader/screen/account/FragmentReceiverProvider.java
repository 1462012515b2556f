/*
 * Returns the fragment it was given; ViewModelStoreOwnerProvider uses it as the owner producer
 * that yields that fragment's own ViewModelStore.
 */
package com.garterix.instagram.downloader.screen.account;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentReceiverProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      return this.fragment;
   }

   public FragmentReceiverProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
