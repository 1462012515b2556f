/*
 * Binds home_visited_add_child_item, which holds an "add" image and a name text. inflate creates
 * the view tree and passes its root to bind. bind requires both children and throws a
 * NullPointerException naming the missing ID when either is absent.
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

public final class HomeVisitedAddChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final AppCompatTextView name;

  private HomeVisitedAddChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView add, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.add = add;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVisitedAddChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVisitedAddChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so the view handed to bind is this item's
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.snapig.instagramdownloader.R.layout.home_visited_add_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVisitedAddChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // add is checked first, so if both views are missing, the message names add.
      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = com.snapig.instagramdownloader.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast unchecked: a layout whose root is not a ConstraintLayout fails here,
      // after both lookups succeed.
      return new HomeVisitedAddChildItemBinding((ConstraintLayout) rootView, add, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
