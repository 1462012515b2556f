/*
 * Wraps the downloaded_snack_bar_layout, whose root is a SnackBar, and exposes its single content
 * text view. Instances come from bind, reached either directly or through inflate.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.main.SnackBar;

public final class DownloadedSnackBarLayoutBinding implements ViewBinding {
  /**
   * Typed as SnackBar so that getRoot hands callers the root without a cast.
   */
  @NonNull
  private final SnackBar rootView;

  @NonNull
  public final AppCompatTextView content;

  private DownloadedSnackBarLayoutBinding(@NonNull SnackBar rootView,
      @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public SnackBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadedSnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadedSnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.snapig.instagramdownloader.R.layout.downloaded_snack_bar_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadedSnackBarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one required child, a break here always leaves id equal to R.id.content.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a SnackBar; any other root type throws a
      // ClassCastException.
      return new DownloadedSnackBarLayoutBinding((SnackBar) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
