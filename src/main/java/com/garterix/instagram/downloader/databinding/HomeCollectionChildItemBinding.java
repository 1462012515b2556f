/*
 * Binds the home_collection_child_item layout, a ConstraintLayout root with nine child views,
 * including a nested lastItemGroup ConstraintLayout, exposed as final fields. inflate builds the
 * tree and forwards it to bind. bind is the only caller of the private constructor and requires
 * all nine children to be present. The resulting object keeps the views, so code filling the item
 * can set text and images without looking them up again.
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

public final class HomeCollectionChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout downloaded;

  @NonNull
  public final AppCompatTextView downloadedTxt;

  @NonNull
  public final ConstraintLayout lastItemGroup;

  @NonNull
  public final AppCompatTextView numPostTxt;

  @NonNull
  public final AppCompatImageView thumbImg;

  @NonNull
  public final AppCompatImageView thumbType;

  @NonNull
  public final AppCompatImageView viewAllImg;

  @NonNull
  public final AppCompatTextView viewAllTxt;

  @NonNull
  public final View viewBackground;

  /**
   * Stores the views as given; no checks happen here because bind has already rejected any missing
   * view.
   */
  private HomeCollectionChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout downloaded, @NonNull AppCompatTextView downloadedTxt,
      @NonNull ConstraintLayout lastItemGroup, @NonNull AppCompatTextView numPostTxt,
      @NonNull AppCompatImageView thumbImg, @NonNull AppCompatImageView thumbType,
      @NonNull AppCompatImageView viewAllImg, @NonNull AppCompatTextView viewAllTxt,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.downloaded = downloaded;
    this.downloadedTxt = downloadedTxt;
    this.lastItemGroup = lastItemGroup;
    this.numPostTxt = numPostTxt;
    this.thumbImg = thumbImg;
    this.thumbType = thumbType;
    this.viewAllImg = viewAllImg;
    this.viewAllTxt = viewAllTxt;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCollectionChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCollectionChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so when attachToParent is true the root is added by hand
    // and this method still returns the item view. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.home_collection_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCollectionChildItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so it names the missing view once a break leaves the
    // block.
    int id;
    missingId: {
      id = R.id.downloaded;
      // findChildViewById searches the children of rootView for the id; a null result for any of
      // the nine ids aborts the bind.
      LinearLayout downloaded = ViewBindings.findChildViewById(rootView, id);
      if (downloaded == null) {
        break missingId;
      }

      id = R.id.downloaded_txt;
      AppCompatTextView downloadedTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadedTxt == null) {
        break missingId;
      }

      id = R.id.last_item_group;
      ConstraintLayout lastItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (lastItemGroup == null) {
        break missingId;
      }

      id = R.id.num_post_txt;
      AppCompatTextView numPostTxt = ViewBindings.findChildViewById(rootView, id);
      if (numPostTxt == null) {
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

      id = R.id.view_all_img;
      AppCompatImageView viewAllImg = ViewBindings.findChildViewById(rootView, id);
      if (viewAllImg == null) {
        break missingId;
      }

      id = R.id.view_all_txt;
      AppCompatTextView viewAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTxt == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new HomeCollectionChildItemBinding((ConstraintLayout) rootView, downloaded,
          downloadedTxt, lastItemGroup, numPostTxt, thumbImg, thumbType, viewAllImg, viewAllTxt,
          viewBackground);
    }
    // Example: if view_all_img is absent, the lookups for view_all_txt and view_background never
    // run, and the message ends with the resource name of view_all_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
