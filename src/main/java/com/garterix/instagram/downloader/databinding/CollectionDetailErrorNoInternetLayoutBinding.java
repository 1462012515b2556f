/*
 * Gives typed access to the views of the layout collection_detail_error_no_internet_layout: an
 * image, a title, a try-again view and its text. Callers get an instance from inflate, which
 * builds the layout and passes the root to bind, or from bind on a tree that already exists. bind
 * looks up the four children in a fixed order and throws on the first one it cannot find, so a
 * returned binding has all four fields set.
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

public final class CollectionDetailErrorNoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View tryAgainBtn;

  @NonNull
  public final AppCompatTextView tryAgainTxt;

  private CollectionDetailErrorNoInternetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title,
      @NonNull View tryAgainBtn, @NonNull AppCompatTextView tryAgainTxt) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.tryAgainBtn = tryAgainBtn;
    this.tryAgainTxt = tryAgainTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionDetailErrorNoInternetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the result is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionDetailErrorNoInternetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand below. The parent is still passed so that
    // the root gets layout params from that parent.
    View root = inflater.inflate(com.snapig.instagramdownloader.R.layout.collection_detail_error_no_internet_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionDetailErrorNoInternetLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out with id still holding the id it was looking for. For example,
    // if image and title are found but try_again_btn is not, the message names try_again_btn and
    // try_again_txt is never searched.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.snapig.instagramdownloader.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.snapig.instagramdownloader.R.id.try_again_btn;
      View tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = com.snapig.instagramdownloader.R.id.try_again_txt;
      AppCompatTextView tryAgainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new CollectionDetailErrorNoInternetLayoutBinding((ConstraintLayout) rootView, image,
          title, tryAgainBtn, tryAgainTxt);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
