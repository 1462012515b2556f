/*
 * Binds the no-internet layout, which has an image, a title, a plain View acting as a try-again
 * button and its label. inflate inflates detached, attaches to the parent only on request, and
 * hands the root to bind. bind looks up the four children in order and builds the holder, or
 * throws a NullPointerException naming the first absent id.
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

public final class BrowserNoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * A plain View, so only View-level methods such as setOnClickListener apply without a cast.
   */
  @NonNull
  public final View tryAgainBtn;

  @NonNull
  public final AppCompatTextView tryAgainTxt;

  private BrowserNoInternetLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static BrowserNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent, if any, still provides layout params for
    // the root.
    View root = inflater.inflate(com.snapig.instagramdownloader.R.layout.browser_no_internet_layout,
        parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserNoInternetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so the break leaves it on the first missing view; with
    // image present but title and try_again_btn missing, title is reported.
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

      // All four children were found; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new BrowserNoInternetLayoutBinding((ConstraintLayout) rootView, image, title,
          tryAgainBtn, tryAgainTxt);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
