/*
 * Gives typed access to the views of the layout collection_detail_no_data_layout: an image, a
 * title, a try-again view and its text. inflate builds the layout and passes the root to bind.
 * bind can also wrap a tree inflated elsewhere. It searches for the four ids in a fixed order, and
 * the first one absent ends the search with a NullPointerException naming it, so a returned
 * binding has all four views.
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

public final class CollectionDetailNoDataLayoutBinding implements ViewBinding {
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

  private CollectionDetailNoDataLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static CollectionDetailNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionDetailNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Adding it to the parent happens separately
    // below, so it happens at most once.
    View root = inflater.inflate(com.snapig.instagramdownloader.R.layout.collection_detail_no_data_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionDetailNoDataLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing. For
    // example, if only try_again_txt is absent, the first three lookups succeed and the message
    // names try_again_txt.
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

      // The cast to ConstraintLayout is unchecked, and any other root type throws
      // ClassCastException.
      return new CollectionDetailNoDataLayoutBinding((ConstraintLayout) rootView, image, title,
          tryAgainBtn, tryAgainTxt);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
