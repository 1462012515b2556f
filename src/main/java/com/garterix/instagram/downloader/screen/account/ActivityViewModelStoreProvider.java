/*
 * Supplies the hosting activity's ViewModelStore on demand, so view models are scoped to the
 * activity rather than the fragment. requireActivity throws if the fragment is not attached when
 * this is invoked.
 */
package com.garterix.instagram.downloader.screen.account;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      return this.fragment.requireActivity().getViewModelStore();
   }

   public ActivityViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
