/*
 * Inflates the home_loading_layout and binds a progress bar and two text views beneath its
 * ConstraintLayout root. Both inflate overloads end in bind, which checks content_text,
 * loading_progress and sub_text in that order and throws a NullPointerException naming the first
 * ID it cannot find; otherwise it builds the binding through the private constructor. The binding
 * keeps these references for the life of the inflated tree.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;

public final class HomeLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * The only non-AppCompat widget here; it is still looked up and type-checked the same way as the
   * text views.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatTextView subText;

  private HomeLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentText, @NonNull ProgressBar loadingProgress,
      @NonNull AppCompatTextView subText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.loadingProgress = loadingProgress;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honoured by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still set to the missing view, which the throw
    // below turns into a name.
    missingId: {
      id = R.id.content_text;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      // If a view with this ID exists but is not a ProgressBar, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.sub_text;
      AppCompatTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after all three lookups
      // have passed.
      return new HomeLoadingLayoutBinding((ConstraintLayout) rootView, contentText,
          loadingProgress, subText);
    }
    // Reached only by a break, so id always holds the ID of the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
