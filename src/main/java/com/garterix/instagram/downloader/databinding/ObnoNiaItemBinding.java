/*
 * Binds the home_story_item layout: a thumbnail, a thumbnail-type icon, a checkbox image with a
 * separate click area, a background view, and a "downloaded" row with its text. inflate builds the
 * view tree and passes its root to bind. bind looks up seven children in a fixed order and returns
 * a binding only when all of them are found. Otherwise it throws a NullPointerException carrying
 * the missing view's resource name.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;

public final class ObnoNiaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkboxImg;

  /**
   * A LinearLayout container, distinct from downloadedTxt; bind requires both.
   */
  @NonNull
  public final LinearLayout downloaded;

  @NonNull
  public final AppCompatTextView downloadedTxt;

  @NonNull
  public final AppCompatImageView thumbImg;

  @NonNull
  public final AppCompatImageView thumbType;

  @NonNull
  public final View viewBg;

  /**
   * A plain View kept apart from checkboxImg, so a view of any type with this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View viewCheckboxClick;

  private ObnoNiaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkboxImg, @NonNull LinearLayout downloaded,
      @NonNull AppCompatTextView downloadedTxt, @NonNull AppCompatImageView thumbImg,
      @NonNull AppCompatImageView thumbType, @NonNull View viewBg,
      @NonNull View viewCheckboxClick) {
    this.rootView = rootView;
    this.checkboxImg = checkboxImg;
    this.downloaded = downloaded;
    this.downloadedTxt = downloadedTxt;
    this.thumbImg = thumbImg;
    this.thumbType = thumbType;
    this.viewBg = viewBg;
    this.viewCheckboxClick = viewCheckboxClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObnoNiaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObnoNiaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind receives the item's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObnoNiaItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the throw.
    missingId: {
      // If, for example, thumb_img is missing, the first three lookups succeed, the message names
      // thumb_img, and the last three lookups are skipped.
      id = R.id.checkbox_img;
      AppCompatImageView checkboxImg = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImg == null) {
        break missingId;
      }

      id = R.id.downloaded;
      LinearLayout downloaded = ViewBindings.findChildViewById(rootView, id);
      if (downloaded == null) {
        break missingId;
      }

      id = R.id.downloaded_txt;
      AppCompatTextView downloadedTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadedTxt == null) {
        break missingId;
      }

      id = R.id.thumb_img;
      AppCompatImageView thumbImg = ViewBindings.findChildViewById(rootView, id);
      if (thumbImg == null) {
        break missingId;
      }

      id = R.id.thumb_type;
      AppCompatImageView thumbType = ViewBindings.findChildViewById(rootView, id);
      if (thumbType == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_checkbox_click;
      View viewCheckboxClick = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckboxClick == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout, even when all
      // seven children exist.
      return new ObnoNiaItemBinding((ConstraintLayout) rootView, checkboxImg, downloaded,
          downloadedTxt, thumbImg, thumbType, viewBg, viewCheckboxClick);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
