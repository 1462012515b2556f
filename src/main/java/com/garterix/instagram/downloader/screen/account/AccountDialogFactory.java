/*
 * Builds AccountDialogViewModel instances for a ViewModelProvider, handing each one the cookie
 * manager and main activity view model given to this factory. Any other requested view model class
 * is rejected.
 */
package com.garterix.instagram.downloader.screen.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garterix.instagram.downloader.activities.MainActivityViewModel;

import app.cookie.CookieManager2;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class AccountDialogFactory implements ViewModelProvider.Factory {
   private final CookieManager2 cookieManager;

   private final MainActivityViewModel mainActivityViewModel;

   public AccountDialogFactory(CookieManager2 cookieManager, MainActivityViewModel mainActivityViewModel) {
      // Both dependencies are checked for null here, so create can pass them on without checking
      // again.
      Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
      Intrinsics.checkNotNullParameter(mainActivityViewModel, "mainActivityViewModel");
      this.cookieManager = cookieManager;
      this.mainActivityViewModel = mainActivityViewModel;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // isAssignableFrom accepts AccountDialogViewModel itself or any supertype of it, such as
      // ViewModel.class, and for those the unchecked cast to T is valid. Every other class falls
      // through to the exception.
      if (modelClass.isAssignableFrom(AccountDialogViewModel.class)) {
         return (T) (new AccountDialogViewModel(this.cookieManager, this.mainActivityViewModel));
      } else {
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
   }
}
