package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garterix.instagram.downloader.ui.main.SnackBar;
import com.snapig.instagramdownloader.R;

/**
 * Binds pending_url_snack_bar_layout, whose root is the custom SnackBar view: the number of links
 * waiting and the button that lists them.
 */
public final class PendingUrlSnackBarLayoutBinding implements ViewBinding {
  @NonNull
  private final SnackBar rootView;

  @NonNull
  public final AppCompatTextView countPending;

  @NonNull
  public final LinearLayout groupPendingBtn;

  private PendingUrlSnackBarLayoutBinding(@NonNull SnackBar rootView,
      @NonNull AppCompatTextView countPending,
      @NonNull LinearLayout groupPendingBtn) {
    this.rootView = rootView;
    this.countPending = countPending;
    this.groupPendingBtn = groupPendingBtn;
  }

  @Override
  @NonNull
  public SnackBar getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingUrlSnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingUrlSnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pending_url_snack_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingUrlSnackBarLayoutBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    missingId: {
      id = R.id.count_pending;
      AppCompatTextView countPending = ViewBindings.findChildViewById(rootView, id);
      if (countPending == null) {
        break missingId;
      }

      id = R.id.group_pending_btn;
      LinearLayout groupPendingBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupPendingBtn == null) {
        break missingId;
      }

      return new PendingUrlSnackBarLayoutBinding((SnackBar) rootView, countPending, groupPendingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
