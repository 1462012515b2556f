/*
 * Binds the single-photo page layout with plain view binding: a SubsamplingScaleImageView for the
 * picture, and an error view made of an icon and a text. bind looks up each required child by id,
 * in order. It throws a NullPointerException naming the first id it cannot find, so a returned
 * instance holds all four views. inflate creates the layout without attaching it and, when asked,
 * adds it to the parent afterwards, before binding.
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

public final class FragmentPreviewPhotoChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final AppCompatTextView errorTxt;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final SubsamplingScaleImageView image;

  private FragmentPreviewPhotoChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorIcon, @NonNull AppCompatTextView errorTxt,
      @NonNull ConstraintLayout errorView, @NonNull SubsamplingScaleImageView image) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorTxt = errorTxt;
    this.errorView = errorView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewPhotoChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewPhotoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root rather than the parent,
    // which bind needs; attaching is then done as a separate step.
    View root = inflater.inflate(R.layout.fragment_preview_photo_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewPhotoChildBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing view
    // for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; the method returns
    // from inside it only when all four lookups succeed.
    missingId: {
      id = R.id.error_icon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_txt;
      AppCompatTextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.image;
      SubsamplingScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentPreviewPhotoChildBinding((ConstraintLayout) rootView, errorIcon, errorTxt,
          errorView, image);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // image gives a message ending with the resource name of R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
