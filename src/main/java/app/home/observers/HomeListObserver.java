/*
 * Forwards a LiveData value to the home fragment, and the index picks the handler: 0 casts it to a
 * List for onPostsChanged and any other index casts it to a Post for onPostLoaded.
 */
package app.home.observers;

import androidx.lifecycle.Observer;

import com.garterix.instagram.downloader.screen.home.HomeFragment;

import java.util.List;

import app.insta.model.Post;

public final class HomeListObserver implements Observer {
   public final int index;
   public final HomeFragment fragment;

   public HomeListObserver(HomeFragment homeFragment, int index) {
      this.index = index;
      this.fragment = homeFragment;
   }

   @Override
   public final void onChanged(Object object) {
      // Index 0 leaves the switch and reaches the List call at the bottom.
      switch (this.index) {
         default: {
            HomeFragment.onPostLoaded(this.fragment, (Post)object);
            return;
         }
         case 0: 
      }
      HomeFragment.onPostsChanged(this.fragment, (List)object);
   }
}
