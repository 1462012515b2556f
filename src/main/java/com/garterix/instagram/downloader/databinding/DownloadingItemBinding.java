/*
 * Binds the downloading_item layout, with its avatar, thumbnail and circular progress view, to
 * typed fields. inflate or a caller-supplied root leads to bind. bind finds the nine required
 * children by id and builds the object through the private constructor. As in the post item,
 * parentView is the root itself, not a separate child.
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
import com.garterix.instagram.downloader.ui.home.CirclePercentView;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

public final class DownloadingItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same reference as parentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View blurBg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CirclePercentView circleProgress;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final View line;

  /**
   * Set in bind by casting the root, so it is never looked up by id and is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final AppCompatImageView thumbnailImg;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private DownloadingItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull View blurBg, @NonNull CardView cardView, @NonNull CirclePercentView circleProgress,
      @NonNull AppCompatTextView description, @NonNull ConstraintLayout group, @NonNull View line,
      @NonNull ConstraintLayout parentView, @NonNull AppCompatImageView thumbnailImg,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.blurBg = blurBg;
    this.cardView = cardView;
    this.circleProgress = circleProgress;
    this.description = description;
    this.group = group;
    this.line = line;
    this.parentView = parentView;
    this.thumbnailImg = thumbnailImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is attached only below, and
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.downloading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is assigned before each lookup so that a break leaves the missing view's id behind.
    // Views are checked as avatar, blur_bg, card_view, circle_progress, description, group and
    // line, then thumbnail_img and title. If blur_bg and title are both missing, only blur_bg is
    // reported.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.blur_bg;
      View blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CirclePercentView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.group;
      ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast here, between the line and thumbnail_img lookups, so a root that is not a
      // ConstraintLayout throws a ClassCastException before the last two children are checked.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.thumbnail_img;
      AppCompatImageView thumbnailImg = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImg == null) {
        break missingId;
      }

      id = com.snapig.instagramdownloader.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is passed once as rootView and
      // again as parentView.
      return new DownloadingItemBinding((ConstraintLayout) rootView, avatar, blurBg, cardView,
          circleProgress, description, group, line, parentView, thumbnailImg, title);
    }
    // Converts the id to its resource name for the message and throws instead of building a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
