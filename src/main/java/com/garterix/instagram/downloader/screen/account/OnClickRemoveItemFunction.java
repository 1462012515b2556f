/*
 * Works as a one-argument function that forwards each account item to onClickRemoveItem on the
 * AccountDialogFragment given as receiver. AccountDialogFragment's adapter listener uses it to
 * report remove requests.
 */
package com.garterix.instagram.downloader.screen.account;

import kotlin.jvm.functions.Function1;

import account.AccountSession;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class OnClickRemoveItemFunction extends FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object item) {
      this.invoke((AccountSession)item);
      return Unit.INSTANCE;
   }

   public final void invoke(AccountSession p0) {
      // A null item fails here, so the fragment never gets a null account.
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((AccountDialogFragment)this.receiver).onClickRemoveItem(p0);
   }

   public OnClickRemoveItemFunction(Object receiver) {
      // The receiver must be an AccountDialogFragment, or the cast in invoke fails when the
      // function is called.
      super(1, receiver, AccountDialogFragment.class, "onClickRemoveItem", "onClickRemoveItem(Lcom/garterix/instagram/downloader/screen/account/data/Account;)V", 0);
   }
}
