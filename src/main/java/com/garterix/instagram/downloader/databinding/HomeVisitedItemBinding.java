package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;

/**
 * View binding for home_visited_item: the home row of visited users, a horizontal list with a title
 * and a view-all link.
 */
public final class HomeVisitedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItemVisited;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewAllTxt;

  private HomeVisitedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItemVisited,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView viewAllTxt) {
    this.rootView = rootView;
    this.rvItemVisited = rvItemVisited;
    this.title = title;
    this.viewAllTxt = viewAllTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVisitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVisitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_visited_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVisitedItemBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    missingId: {
      id = R.id.rv_item_visited;
      RecyclerView rvItemVisited = ViewBindings.findChildViewById(rootView, id);
      if (rvItemVisited == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all_txt;
      AppCompatTextView viewAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTxt == null) {
        break missingId;
      }

      return new HomeVisitedItemBinding((ConstraintLayout) rootView, rvItemVisited, title, viewAllTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
