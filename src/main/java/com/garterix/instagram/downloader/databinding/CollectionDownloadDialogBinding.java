/*
 * Gives typed access to a description text, a progress bar and a title in the layout
 * collection_download_dialog. inflate creates the layout and defers to bind. bind checks
 * description, then loading_progress, then title, and throws NullPointerException naming the first
 * id it cannot find. A binding is built only once all three are found, and its root must be a
 * ConstraintLayout.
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

public final class CollectionDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  /**
   * A ProgressBar, so the view with id loading_progress in the layout must be a ProgressBar or a
   * subclass of it.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatTextView title;

  private CollectionDownloadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull ProgressBar loadingProgress,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.loadingProgress = loadingProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the manual add below is the only attach. The parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.collection_download_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionDownloadDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each break keeps the id of the failed lookup. If description is absent, neither the progress
    // bar nor the title is searched, and the message names description.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = com.snapig.instagramdownloader.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CollectionDownloadDialogBinding((ConstraintLayout) rootView, description,
          loadingProgress, title);
    }
    // Converts the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
