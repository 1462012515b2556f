/*
 * Gives typed access to the views of the layout collection_error_item: an image, a state text, a
 * try-again view and its text. inflate builds the layout and calls bind, which resolves each id in
 * turn and throws on the first missing one. A returned binding therefore holds four non-null views
 * over a ConstraintLayout root.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;

public final class CollectionErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorIv;

  @NonNull
  public final AppCompatTextView stateTxt;

  @NonNull
  public final View tryAgainBtn;

  @NonNull
  public final AppCompatTextView tryAgainTxt;

  private CollectionErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorIv, @NonNull AppCompatTextView stateTxt,
      @NonNull View tryAgainBtn, @NonNull AppCompatTextView tryAgainTxt) {
    this.rootView = rootView;
    this.errorIv = errorIv;
    this.stateTxt = stateTxt;
    this.tryAgainBtn = tryAgainBtn;
    this.tryAgainTxt = tryAgainTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps whatever layout params inflation gives it without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root is added at most once, by the branch below. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.collection_error_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionErrorItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order error_iv, state_txt, try_again_btn, try_again_txt. If state_txt is
    // absent, the block is left with id set to state_txt, and the two try-again ids are never
    // checked.
    missingId: {
      id = R.id.error_iv;
      AppCompatImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.state_txt;
      AppCompatTextView stateTxt = ViewBindings.findChildViewById(rootView, id);
      if (stateTxt == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      View tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.try_again_txt;
      AppCompatTextView tryAgainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTxt == null) {
        break missingId;
      }

      // Runs only when every lookup found a view. A root that is not a ConstraintLayout throws
      // ClassCastException on the cast.
      return new CollectionErrorItemBinding((ConstraintLayout) rootView, errorIv, stateTxt,
          tryAgainBtn, tryAgainTxt);
    }
    // getResourceName gives a readable id name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
