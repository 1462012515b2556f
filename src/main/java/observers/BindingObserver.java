package observers;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.ExoPlayer;
import com.garterix.instagram.downloader.databinding.FragmentPreviewPostDetailBinding;
import com.garterix.instagram.downloader.screen.preview.post.child.detail.PostPreviewDetailFragment;

/**
 * One class for two observers of the same binding, chosen by kind.
 */
public final class BindingObserver implements Observer {
   public final int kind;
   public final FragmentPreviewPostDetailBinding binding;

   public BindingObserver(FragmentPreviewPostDetailBinding binding, int kind) {
      this.kind = kind;
      this.binding = binding;
   }

   // kind selects which PostPreviewDetailFragment handler receives the value.
   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
         case 0:
            PostPreviewDetailFragment.onPlayerChanged(this.binding, (ExoPlayer)value);
            return;
         // Every kind other than 0 lands here.
         default:
            PostPreviewDetailFragment.onSourceChanged(this.binding, (String)value);
            return;
      }
   }
}
