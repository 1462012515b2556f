/*
 * A no-argument function that returns the fragment it was given; ViewModelStoreProducer wraps it
 * to reach that fragment's store.
 */
package com.garterix.instagram.downloader.screen.preview.video.child;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      return this.fragment;
   }

   public FragmentProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
