package observer;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.ExoPlayer;
import com.garterix.instagram.downloader.screen.collection.detail.child.CollectionChildDetailFragment;

import kotlin.Pair;

/**
 * One class for two observers of the same fragment, chosen by kind.
 */
public final class FragmentDataObserver implements Observer {
   public final int kind;
   public final CollectionChildDetailFragment fragment;

   public FragmentDataObserver(CollectionChildDetailFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // kind selects which CollectionChildDetailFragment handler receives the value.
   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
         case 0:
            CollectionChildDetailFragment.dispatchPlayerChanged(this.fragment, (ExoPlayer)value);
            return;
         // Every kind other than 0 lands here.
         default:
            CollectionChildDetailFragment.dispatchSourceChanged(this.fragment, (Pair)value);
            return;
      }
   }
}
