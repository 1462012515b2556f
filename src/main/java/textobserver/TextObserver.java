package textobserver;

import androidx.lifecycle.Observer;

import com.garterix.instagram.downloader.databinding.FragmentPreviewPostChildBinding;
import com.garterix.instagram.downloader.screen.preview.post.child.PostPreviewChildFragment;

/**
 * One class for the two text observers of the same binding, chosen by kind.
 */
public final class TextObserver implements Observer {
   public final int kind;
   public final FragmentPreviewPostChildBinding binding;

   public TextObserver(FragmentPreviewPostChildBinding binding, int kind) {
      this.kind = kind;
      this.binding = binding;
   }

   // kind selects which PostPreviewChildFragment handler receives the value.
   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
         case 0:
            PostPreviewChildFragment.bindUserName(this.binding, (String)value);
            return;
         // Every kind other than 0 lands here.
         default:
            PostPreviewChildFragment.bindCaption(this.binding, (String)value);
            return;
      }
   }
}
