/*
 * Routes a LiveData String to the home fragment: index 0 goes to onLinkChanged and any other index
 * goes to onErrorMessage.
 */
package app.home.observers;

import androidx.lifecycle.Observer;

import com.garterix.instagram.downloader.screen.home.HomeFragment;

public final class HomeStringObserver implements Observer {
   public final int index;
   public final HomeFragment fragment;

   public HomeStringObserver(HomeFragment homeFragment, int index) {
      this.index = index;
      this.fragment = homeFragment;
   }

   @Override
   public final void onChanged(Object object) {
      // Both branches cast to String, so a null value reaches either handler unchanged.
      switch (this.index) {
         default: {
            HomeFragment.onErrorMessage(this.fragment, (String)object);
            return;
         }
         case 0: 
      }
      HomeFragment.onLinkChanged(this.fragment, (String)object);
   }
}
