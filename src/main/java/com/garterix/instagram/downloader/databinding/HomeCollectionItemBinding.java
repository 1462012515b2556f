/*
 * Binds the home_collection_item layout, a ConstraintLayout holding a RecyclerView, a title text
 * and a view-all text, into one object with those three views as fields. The inflate overloads
 * create the tree and pass it to bind. bind checks for each view and either builds the instance or
 * throws with the name of the missing id.
 */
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

public final class HomeCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItemCollection;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewAllTxt;

  private HomeCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItemCollection, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView viewAllTxt) {
    this.rootView = rootView;
    this.rvItemCollection = rvItemCollection;
    this.title = title;
    this.viewAllTxt = viewAllTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params for parent
    // while still returning the root; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rvItemCollection, title, viewAllTxt; the first null breaks out with
    // id left on that view.
    missingId: {
      id = R.id.rv_item_collection;
      RecyclerView rvItemCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCollection == null) {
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

      return new HomeCollectionItemBinding((ConstraintLayout) rootView, rvItemCollection, title,
          viewAllTxt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
