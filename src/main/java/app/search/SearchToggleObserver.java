/*
 * Observer that forwards each Boolean update, together with the same view binding, to one of two
 * static SearchFragment handlers. The choice is fixed by kind at construction, so each LiveData
 * needs its own instance with the matching kind.
 */
package app.search;

import androidx.lifecycle.Observer;

import com.garterix.instagram.downloader.databinding.FragmentSearchBinding;
import com.garterix.instagram.downloader.screen.download.search.SearchFragment;

public final class SearchToggleObserver implements Observer {
   public final int kind;
   public final FragmentSearchBinding binding;

   public SearchToggleObserver(FragmentSearchBinding binding, int kind) {
      this.kind = kind;
      this.binding = binding;
   }

   // kind selects which SearchFragment handler receives the value.
   @Override
   public final void onChanged(Object value) {
      // Kind 0 goes to setDescriptionVisibility, and every other value, not only 1, goes to
      // onToggleChanged. The value is cast to Boolean, so a non-Boolean update throws
      // ClassCastException.
      switch(this.kind) {
         case 0:
            SearchFragment.setDescriptionVisibility(this.binding, (Boolean)value);
            return;
         default:
            SearchFragment.onToggleChanged(this.binding, (Boolean)value);
            return;
      }
   }
}
