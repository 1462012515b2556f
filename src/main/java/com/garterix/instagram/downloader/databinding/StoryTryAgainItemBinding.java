/*
 * Binds the four views of the story try-again item: an error image, a state text, a try-again
 * control and its label. A binding can come from inflating the layout, with or without attaching
 * it to a parent, or from an existing view tree. Either way bind resolves every child by id in a
 * fixed order and fails on the first one that is absent.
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

public final class StoryTryAgainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorIv;

  @NonNull
  public final AppCompatTextView stateTxt;

  /**
   * Typed as a plain View, so whatever widget carries this id in the layout is accepted.
   */
  @NonNull
  public final View tryAgainBtn;

  @NonNull
  public final AppCompatTextView tryAgainTxt;

  private StoryTryAgainItemBinding(@NonNull ConstraintLayout rootView,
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
  public static StoryTryAgainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryTryAgainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only for layout parameters; it is added to the parent
    // below only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.story_try_again_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryTryAgainItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run error_iv, state_txt, try_again_btn, try_again_txt; id tracks the current one, so
    // if two views are absent only the earlier one is reported.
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

      // The cast holds only if the layout's root element is a ConstraintLayout.
      return new StoryTryAgainItemBinding((ConstraintLayout) rootView, errorIv, stateTxt,
          tryAgainBtn, tryAgainTxt);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id
    // unknown to the resources would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
