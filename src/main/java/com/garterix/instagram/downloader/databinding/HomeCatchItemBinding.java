/*
 * Wraps the home_catch_item layout, a ConstraintLayout root with thirteen named child views, in an
 * object that exposes each child as a final field. inflate builds the view tree and hands it to
 * bind. bind is the only place that constructs the object: it looks up the children by id in a
 * fixed order. It then either passes all of them to the private constructor or throws, naming the
 * first id it could not find. getRoot returns the stored root, so holders of an instance reach
 * both the root and its children without repeated lookups.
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

public final class HomeCatchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View blurBg;

  @NonNull
  public final AppCompatTextView captionTxt;

  @NonNull
  public final ConstraintLayout catchLayout;

  @NonNull
  public final CirclePercentView circleProgress;

  @NonNull
  public final AppCompatImageView downloadImg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView showMoreIcon;

  @NonNull
  public final AppCompatTextView stateHeader;

  @NonNull
  public final View thumbnailClick;

  @NonNull
  public final CardView thumbnailCv;

  @NonNull
  public final AppCompatImageView thumbnailImg;

  @NonNull
  public final AppCompatImageView type;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private HomeCatchItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull View blurBg, @NonNull AppCompatTextView captionTxt,
      @NonNull ConstraintLayout catchLayout, @NonNull CirclePercentView circleProgress,
      @NonNull AppCompatImageView downloadImg, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView showMoreIcon, @NonNull AppCompatTextView stateHeader,
      @NonNull View thumbnailClick, @NonNull CardView thumbnailCv,
      @NonNull AppCompatImageView thumbnailImg, @NonNull AppCompatImageView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.blurBg = blurBg;
    this.captionTxt = captionTxt;
    this.catchLayout = catchLayout;
    this.circleProgress = circleProgress;
    this.downloadImg = downloadImg;
    this.name = name;
    this.showMoreIcon = showMoreIcon;
    this.stateHeader = stateHeader;
    this.thumbnailClick = thumbnailClick;
    this.thumbnailCv = thumbnailCv;
    this.thumbnailImg = thumbnailImg;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the item root. The manual addView then attaches it, so with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_catch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCatchItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        // Breaking out skips every later lookup, so the first absent view in this order is the one
        // reported.
        break missingId;
      }

      id = R.id.blur_bg;
      View blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.caption_txt;
      AppCompatTextView captionTxt = ViewBindings.findChildViewById(rootView, id);
      if (captionTxt == null) {
        break missingId;
      }

      id = R.id.catch_layout;
      ConstraintLayout catchLayout = ViewBindings.findChildViewById(rootView, id);
      if (catchLayout == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CirclePercentView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.download_img;
      AppCompatImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.show_more_icon;
      AppCompatImageView showMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (showMoreIcon == null) {
        break missingId;
      }

      id = R.id.state_header;
      AppCompatTextView stateHeader = ViewBindings.findChildViewById(rootView, id);
      if (stateHeader == null) {
        break missingId;
      }

      id = R.id.thumbnail_click;
      View thumbnailClick = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailClick == null) {
        break missingId;
      }

      id = R.id.thumbnail_cv;
      CardView thumbnailCv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCv == null) {
        break missingId;
      }

      id = R.id.thumbnail_img;
      AppCompatImageView thumbnailImg = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImg == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new HomeCatchItemBinding((ConstraintLayout) rootView, avatar, blurBg, captionTxt,
          catchLayout, circleProgress, downloadImg, name, showMoreIcon, stateHeader, thumbnailClick,
          thumbnailCv, thumbnailImg, type);
    }
    // Example: if avatar is found but blur_bg is not, id still holds R.id.blur_bg, and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
