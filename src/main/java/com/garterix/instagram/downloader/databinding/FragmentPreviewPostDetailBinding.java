/*
 * Finds and holds the views of the fragment_preview_post_detail layout: an error panel with an
 * icon and text, a zoomable image and a player controller, all under a ConstraintLayout root.
 * inflate builds the view tree and passes it to bind. bind looks up each required child by id and
 * creates the holder only if all five are present. The first absent id stops the lookup and is
 * turned into its resource name for a NullPointerException message.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.player.PlayerControllerView;

public final class FragmentPreviewPostDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final ConstraintLayout errorImage;

  @NonNull
  public final AppCompatTextView errorTxt;

  @NonNull
  public final SubsamplingScaleImageView image;

  @NonNull
  public final PlayerControllerView player;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentPreviewPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorIcon, @NonNull ConstraintLayout errorImage,
      @NonNull AppCompatTextView errorTxt, @NonNull SubsamplingScaleImageView image,
      @NonNull PlayerControllerView player) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorImage = errorImage;
    this.errorTxt = errorTxt;
    this.image = image;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by addView, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewPostDetailBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block. The block's last statement returns, so
    // the code after it runs only on a break.
    missingId: {
      id = R.id.error_icon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_image;
      ConstraintLayout errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_txt;
      AppCompatTextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = com.snapig.instagramdownloader.R.id.image;
      SubsamplingScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.player;
      PlayerControllerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException.
      return new FragmentPreviewPostDetailBinding((ConstraintLayout) rootView, errorIcon,
          errorImage, errorTxt, image, player);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in id/player
    // when the player view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
