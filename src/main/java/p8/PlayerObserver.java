package p8;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.garterix.instagram.downloader.databinding.FragmentPreviewVideoChildBinding;
import com.garterix.instagram.downloader.screen.preview.video.child.VideoPreviewChildFragment;

/**
 * Forwards the page's player to VideoPreviewChildFragment with its binding and the fragment.
 */
public final class PlayerObserver implements Observer {
   public final FragmentPreviewVideoChildBinding binding;
   public final VideoPreviewChildFragment fragment;

   public PlayerObserver(FragmentPreviewVideoChildBinding binding, VideoPreviewChildFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      VideoPreviewChildFragment.onPlayerChanged(this.binding, this.fragment, (SimpleExoPlayer)value);
   }
}
