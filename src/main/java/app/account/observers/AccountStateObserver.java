/*
 * Forwards a LiveData Boolean to the account dialog, and the index picks the handler: 0 goes to
 * onLoadingChanged and any other index goes to onLoginChanged.
 */
package app.account.observers;

import androidx.lifecycle.Observer;

import com.garterix.instagram.downloader.screen.account.AccountDialogFragment;

public final class AccountStateObserver implements Observer {
   public final int index;
   public final AccountDialogFragment fragment;

   public AccountStateObserver(AccountDialogFragment accountDialogFragment, int index) {
      this.index = index;
      this.fragment = accountDialogFragment;
   }

   @Override
   public final void onChanged(Object object) {
      // Case 0 drops out of the switch to the loading call below, while every other index returns
      // after the login call.
      switch (this.index) {
         default: {
            AccountDialogFragment.onLoginChanged(this.fragment, (Boolean)object);
            return;
         }
         case 0: 
      }
      AccountDialogFragment.onLoadingChanged(this.fragment, (Boolean)object);
   }
}
