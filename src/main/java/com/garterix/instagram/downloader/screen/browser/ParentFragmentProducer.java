/*
 * A no-argument function that returns the fragment it was built with, serving as the owner source
 * for view model lookups.
 */
package com.garterix.instagram.downloader.screen.browser;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProducer extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      return this.fragment;
   }

   public ParentFragmentProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
