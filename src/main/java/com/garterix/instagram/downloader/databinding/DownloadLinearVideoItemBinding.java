/*
 * Ties the views of the download_linear_video_item layout to typed fields so callers can reach
 * them without doing their own lookups. Both inflate methods end in bind, and so does handing in
 * an already inflated root. bind finds each child by id, stops at the first absent one, and passes
 * the full set to the private constructor. The finished object holds only final references; the
 * root stays private and is exposed through getRoot.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

public final class DownloadLinearVideoItemBinding implements ViewBinding {
  /**
   * The outermost view of the layout, which getRoot returns; unlike the child views below, it has
   * no public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final AppCompatImageView imageType;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatImageView repair;

  @NonNull
  public final AppCompatImageView select;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so the only way to build an instance is bind, which has already checked every
   * argument against null.
   */
  private DownloadLinearVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView count,
      @NonNull ConstraintLayout group, @NonNull AppCompatImageView image,
      @NonNull CircleImageView imageProfile, @NonNull AppCompatImageView imageType,
      @NonNull View line, @NonNull AppCompatImageView more, @NonNull AppCompatImageView play,
      @NonNull AppCompatImageView repair, @NonNull AppCompatImageView select,
      @NonNull AppCompatImageView share, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.count = count;
    this.group = group;
    this.image = image;
    this.imageProfile = imageProfile;
    this.imageType = imageType;
    this.line = line;
    this.more = more;
    this.play = play;
    this.repair = repair;
    this.select = select;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadLinearVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadLinearVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while leaving
    // attachment to the next lines. When attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.download_linear_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadLinearVideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so on break id names the view that was not found.
    // Only the first absent view in this fixed order is reported: if both count and more are
    // missing, the message names count.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches below rootView and skips rootView itself.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.group;
      ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = com.snapig.instagramdownloader.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.image_type;
      AppCompatImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.repair;
      AppCompatImageView repair = ViewBindings.findChildViewById(rootView, id);
      if (repair == null) {
        break missingId;
      }

      id = R.id.select;
      AppCompatImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = com.snapig.instagramdownloader.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout; any other root type throws a ClassCastException here.
      return new DownloadLinearVideoItemBinding((ConstraintLayout) rootView, cardView, count, group,
          image, imageProfile, imageType, line, more, play, repair, select, share, title);
    }
    // Turns the numeric id into its resource name so the message says which view is absent. It
    // throws instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
