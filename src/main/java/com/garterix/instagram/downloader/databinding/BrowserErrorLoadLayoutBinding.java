/*
 * Binds the error-load layout: inflate loads the layout resource without attaching it, optionally
 * adds the root to a parent, and passes the root to bind. bind looks up four required child views
 * by id and wraps them, together with the root, in a holder whose fields never change. bind can
 * also be called on a view tree inflated elsewhere. If a child is missing, bind throws a
 * NullPointerException naming its id, and a root that is not a ConstraintLayout fails at the cast.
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

public final class BrowserErrorLoadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View tryAgainBtn;

  @NonNull
  public final AppCompatTextView tryAgainTxt;

  private BrowserErrorLoadLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static BrowserErrorLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserErrorLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it never adds the view itself; a given parent
    // only supplies layout params, and the add happens below only when asked.
    View root = inflater.inflate(com.snapig.instagramdownloader.R.layout.browser_error_load_layout,
        parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserErrorLoadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before testing it, so on break id holds the first missing view in the
    // order image, title, try_again_btn, try_again_txt; if both title and try_again_txt are
    // absent, title is reported.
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

      return new BrowserErrorLoadLayoutBinding((ConstraintLayout) rootView, image, title,
          tryAgainBtn, tryAgainTxt);
    }
    // getResourceName gives the full resource name, of the form package:id/title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
