/*
 * Binds a collection item: a thumbnail, a type icon, a checkbox image with a separate click-target
 * view, a background view, and two LinearLayout groups with text for the downloaded and
 * downloading states. inflate inflates detached and attaches on request; bind looks up all nine
 * children in field order and either builds the holder or throws a NullPointerException naming the
 * first absent id. The holder only keeps references; showing or hiding the state groups is up to
 * callers.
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

public final class CollectionDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkboxImg;

  @NonNull
  public final LinearLayout downloaded;

  @NonNull
  public final AppCompatTextView downloadedTxt;

  @NonNull
  public final LinearLayout downloading;

  @NonNull
  public final AppCompatTextView downloadingTxt;

  @NonNull
  public final AppCompatImageView thumbImg;

  @NonNull
  public final AppCompatImageView thumbType;

  /**
   * A plain View, so only View-level properties such as background and visibility are reachable
   * without a cast.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Kept apart from checkboxImg, so a click on this view and the checkbox icon can be handled as
   * different views.
   */
  @NonNull
  public final View viewCheckboxClick;

  private CollectionDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkboxImg, @NonNull LinearLayout downloaded,
      @NonNull AppCompatTextView downloadedTxt, @NonNull LinearLayout downloading,
      @NonNull AppCompatTextView downloadingTxt, @NonNull AppCompatImageView thumbImg,
      @NonNull AppCompatImageView thumbType, @NonNull View viewBackground,
      @NonNull View viewCheckboxClick) {
    this.rootView = rootView;
    this.checkboxImg = checkboxImg;
    this.downloaded = downloaded;
    this.downloadedTxt = downloadedTxt;
    this.downloading = downloading;
    this.downloadingTxt = downloadingTxt;
    this.thumbImg = thumbImg;
    this.thumbType = thumbType;
    this.viewBackground = viewBackground;
    this.viewCheckboxClick = viewCheckboxClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets a parent's layout params apply while the
    // caller decides when the view is added.
    View root = inflater.inflate(R.layout.collection_data_item, parent, false);
    // With true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionDataItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Nine lookups run in field order from checkbox_img to view_checkbox_click. If downloading and
    // thumb_type are both missing, id is downloading at the break, since thumb_type is never
    // reached.
    missingId: {
      id = R.id.checkbox_img;
      AppCompatImageView checkboxImg = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImg == null) {
        break missingId;
      }

      id = R.id.downloaded;
      // The generic lookup casts on assignment, so a view with this id that is not a LinearLayout
      // throws ClassCastException here rather than breaking out.
      LinearLayout downloaded = ViewBindings.findChildViewById(rootView, id);
      if (downloaded == null) {
        break missingId;
      }

      id = R.id.downloaded_txt;
      AppCompatTextView downloadedTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadedTxt == null) {
        break missingId;
      }

      id = R.id.downloading;
      LinearLayout downloading = ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.downloading_txt;
      AppCompatTextView downloadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadingTxt == null) {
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

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_checkbox_click;
      View viewCheckboxClick = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckboxClick == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root must also be a ConstraintLayout for the
      // cast.
      return new CollectionDataItemBinding((ConstraintLayout) rootView, checkboxImg, downloaded,
          downloadedTxt, downloading, downloadingTxt, thumbImg, thumbType, viewBackground,
          viewCheckboxClick);
    }
    // id is the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
