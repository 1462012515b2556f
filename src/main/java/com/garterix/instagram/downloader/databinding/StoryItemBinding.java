/*
 * Binds story_item, a ConstraintLayout containing a MaterialCardView, a preview image, a circular
 * profile image, a title text and a child View. inflate builds the tree and hands its root to
 * bind. bind looks up the five children by id and either returns a binding holding all of them or
 * throws NullPointerException naming the first one that is absent.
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

import com.google.android.material.card.MaterialCardView;
import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

public final class StoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to ConstraintLayout, so a layout with
   * another root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final AppCompatImageView previewIv;

  @NonNull
  public final CircleImageView profileIv;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final View viewChild;

  private StoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardParent,
      @NonNull AppCompatImageView previewIv, @NonNull CircleImageView profileIv,
      @NonNull AppCompatTextView titleTxt, @NonNull View viewChild) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.previewIv = previewIv;
    this.profileIv = profileIv;
    this.titleTxt = titleTxt;
    this.viewChild = viewChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params. Attaching is left to the
    // check below, so the returned root is the item view, not parent.
    View root = inflater.inflate(R.layout.story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first missing id ends the block. If preview_iv is
      // absent, id is R.id.preview_iv when the error is built, even if later views are absent too.
      id = R.id.card_parent;
      MaterialCardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.preview_iv;
      AppCompatImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      // findChildViewById returns the found view cast to the declared type, so a profile_iv of
      // another class fails with ClassCastException rather than with the missing-view error.
      CircleImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.view_child;
      View viewChild = ViewBindings.findChildViewById(rootView, id);
      if (viewChild == null) {
        break missingId;
      }

      return new StoryItemBinding((ConstraintLayout) rootView, cardParent, previewIv, profileIv,
          titleTxt, viewChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
