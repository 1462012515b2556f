/*
 * Binds the home_tutorial_item layout, which holds a header text, two numbered steps with their
 * texts, an expand icon and several nested ConstraintLayout containers. inflate creates the view
 * tree and passes its root to bind. bind resolves nine child IDs in a fixed order and constructs
 * the binding only when every one is present. Otherwise it throws a NullPointerException naming
 * the first missing ID. All fields are final and set once in the private constructor, so a binding
 * refers to the same views for its whole lifetime.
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

public final class HomeTutorialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * expandCt, parentCt and viewGroup1 are containers found by ID under the root; the root itself
   * is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout expandCt;

  @NonNull
  public final AppCompatImageView expandIv;

  @NonNull
  public final AppCompatTextView firstTxt;

  @NonNull
  public final AppCompatTextView headerTutorialTv;

  @NonNull
  public final AppCompatTextView number1Tv;

  @NonNull
  public final AppCompatTextView number2Tv;

  @NonNull
  public final ConstraintLayout parentCt;

  @NonNull
  public final AppCompatTextView secondTxt;

  @NonNull
  public final ConstraintLayout viewGroup1;

  private HomeTutorialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout expandCt, @NonNull AppCompatImageView expandIv,
      @NonNull AppCompatTextView firstTxt, @NonNull AppCompatTextView headerTutorialTv,
      @NonNull AppCompatTextView number1Tv, @NonNull AppCompatTextView number2Tv,
      @NonNull ConstraintLayout parentCt, @NonNull AppCompatTextView secondTxt,
      @NonNull ConstraintLayout viewGroup1) {
    this.rootView = rootView;
    this.expandCt = expandCt;
    this.expandIv = expandIv;
    this.firstTxt = firstTxt;
    this.headerTutorialTv = headerTutorialTv;
    this.number1Tv = number1Tv;
    this.number2Tv = number2Tv;
    this.parentCt = parentCt;
    this.secondTxt = secondTxt;
    this.viewGroup1 = viewGroup1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the view passed to bind is the item's own root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTutorialItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for all nine checks: any break skips the constructor
    // and falls through to the throw below.
    missingId: {
      // If, for example, expand_ct is found but expand_iv is missing, id holds expand_iv's ID, the
      // message names it, and the remaining seven lookups are not run.
      id = R.id.expand_ct;
      ConstraintLayout expandCt = ViewBindings.findChildViewById(rootView, id);
      if (expandCt == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      AppCompatImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.first_txt;
      AppCompatTextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      id = R.id.header_tutorial_tv;
      AppCompatTextView headerTutorialTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTutorialTv == null) {
        break missingId;
      }

      id = R.id.number_1_tv;
      AppCompatTextView number1Tv = ViewBindings.findChildViewById(rootView, id);
      if (number1Tv == null) {
        break missingId;
      }

      id = R.id.number_2_tv;
      AppCompatTextView number2Tv = ViewBindings.findChildViewById(rootView, id);
      if (number2Tv == null) {
        break missingId;
      }

      id = R.id.parent_ct;
      ConstraintLayout parentCt = ViewBindings.findChildViewById(rootView, id);
      if (parentCt == null) {
        break missingId;
      }

      id = R.id.second_txt;
      AppCompatTextView secondTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondTxt == null) {
        break missingId;
      }

      id = R.id.view_group_1;
      ConstraintLayout viewGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup1 == null) {
        break missingId;
      }

      // All children can be found and this cast can still fail with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new HomeTutorialItemBinding((ConstraintLayout) rootView, expandCt, expandIv, firstTxt,
          headerTutorialTv, number1Tv, number2Tv, parentCt, secondTxt, viewGroup1);
    }
    // The message names the first ID missing in lookup order, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
