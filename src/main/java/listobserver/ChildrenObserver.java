package listobserver;

import androidx.lifecycle.Observer;

import com.garterix.instagram.downloader.databinding.FragmentPreviewPostChildBinding;
import com.garterix.instagram.downloader.screen.preview.post.child.PostPreviewChildFragment;

import java.util.List;

/**
 * Forwards the post's children to PostPreviewChildFragment with the fragment and its binding.
 */
public final class ChildrenObserver implements Observer {
   public final PostPreviewChildFragment fragment;
   public final FragmentPreviewPostChildBinding binding;

   public ChildrenObserver(PostPreviewChildFragment fragment, FragmentPreviewPostChildBinding binding) {
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onChanged(Object value) {
      PostPreviewChildFragment.bindChildren(this.fragment, this.binding, (List)value);
   }
}
