/*
 * Supplies the view model factory for a lazy view model. It asks the owner function for the
 * owner's default factory and falls back to the fragment's own default factory.
 */
package com.garterix.instagram.downloader.screen.browser;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
   public final Function0 ownerProducer;
   public final Fragment fragment;

   @Override
   public Object invoke() {
      Object owner = this.ownerProducer.invoke();
      // An owner that is not a HasDefaultViewModelProviderFactory, or one that returns a null
      // factory, leads to the fallback below.
      HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
      ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
      if (factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      return factory;
   }

   public ViewModelFactoryProducer(Function0 ownerProducer, Fragment fragment) {
      super(0);
      this.ownerProducer = ownerProducer;
      this.fragment = fragment;
   }
}
