/*
 * Gives typed access to the swipe-right tutorial layout, whose root is a MotionLayout, and to its
 * four named children. inflate creates the layout detached and adds it to a parent only when
 * asked, then passes the new root to bind. bind finds each child by ID and casts the root, so the
 * four children and the root type are all checked before the object is built.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;

public final class PreviewTutorialSwipeRightLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView handIcon;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final AppCompatImageView phone;

  @NonNull
  public final AppCompatTextView tutorialText;

  private PreviewTutorialSwipeRightLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView handIcon, @NonNull View lineVertical,
      @NonNull AppCompatImageView phone, @NonNull AppCompatTextView tutorialText) {
    this.rootView = rootView;
    this.handIcon = handIcon;
    this.lineVertical = lineVertical;
    this.phone = phone;
    this.tutorialText = tutorialText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewTutorialSwipeRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewTutorialSwipeRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters while attach stays false, so the caller's flag alone
    // decides whether addView runs; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.preview_tutorial_swipe_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups search only this layout's views.
    return bind(root);
  }

  @NonNull
  public static PreviewTutorialSwipeRightLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hand_icon;
      AppCompatImageView handIcon = ViewBindings.findChildViewById(rootView, id);
      if (handIcon == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tutorial_text;
      AppCompatTextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a MotionLayout, and it runs only
      // after all four children were found.
      return new PreviewTutorialSwipeRightLayoutBinding((MotionLayout) rootView, handIcon,
          lineVertical, phone, tutorialText);
    }
    // id names the first of hand_icon, line_vertical, phone and tutorial_text that was missing,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
