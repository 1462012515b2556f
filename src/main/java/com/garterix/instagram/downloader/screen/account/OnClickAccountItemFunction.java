/*
 * Works as a one-argument function that forwards each account item to onClickAccountItem on the
 * AccountDialogFragment given as receiver. AccountDialogFragment's adapter listener uses it to
 * report row selections.
 */
package com.garterix.instagram.downloader.screen.account;

import kotlin.jvm.functions.Function1;

import account.AccountSession;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class OnClickAccountItemFunction extends FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object item) {
      this.invoke((AccountSession)item);
      return Unit.INSTANCE;
   }

   public final void invoke(AccountSession p0) {
      // A null item fails here before reaching the fragment.
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((AccountDialogFragment)this.receiver).onClickAccountItem(p0);
   }

   public OnClickAccountItemFunction(Object receiver) {
      // Arity 1, the receiver, owner class, member name and signature describe the referenced
      // member for the function reference's equality and string form.
      super(1, receiver, AccountDialogFragment.class, "onClickAccountItem", "onClickAccountItem(Lcom/garterix/instagram/downloader/screen/account/data/Account;)V", 0);
   }
}
