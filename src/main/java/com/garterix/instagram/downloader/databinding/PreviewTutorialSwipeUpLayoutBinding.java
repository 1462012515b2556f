/*
 * Gives typed access to the swipe-up tutorial screen: a MotionLayout root holding six children
 * found by ID. inflate builds the view tree, adds it to a parent if asked, and hands the tree's
 * root to bind. bind either returns a binding with all six fields set or throws naming the first
 * missing ID. Both inflate overloads end in bind, so every binding refers to a complete layout.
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

public final class PreviewTutorialSwipeUpLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView handIcon;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final AppCompatImageView phone;

  @NonNull
  public final AppCompatImageView playBelowIcon;

  @NonNull
  public final AppCompatImageView playTopIcon;

  @NonNull
  public final AppCompatTextView tutorialText;

  private PreviewTutorialSwipeUpLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView handIcon, @NonNull View lineBottom,
      @NonNull AppCompatImageView phone, @NonNull AppCompatImageView playBelowIcon,
      @NonNull AppCompatImageView playTopIcon, @NonNull AppCompatTextView tutorialText) {
    this.rootView = rootView;
    this.handIcon = handIcon;
    this.lineBottom = lineBottom;
    this.phone = phone;
    this.playBelowIcon = playBelowIcon;
    this.playTopIcon = playTopIcon;
    this.tutorialText = tutorialText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewTutorialSwipeUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is neither attached nor given layout parameters, and the caller
    // must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewTutorialSwipeUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps one inflate path for both cases; when
    // attachToParent is true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.preview_tutorial_swipe_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order hand_icon, line_bottom, phone, play_below_icon, play_top_icon,
   * tutorial_text; when several views are absent, only the earliest one is reported.
   */
  @NonNull
  public static PreviewTutorialSwipeUpLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hand_icon;
      AppCompatImageView handIcon = ViewBindings.findChildViewById(rootView, id);
      if (handIcon == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.play_below_icon;
      AppCompatImageView playBelowIcon = ViewBindings.findChildViewById(rootView, id);
      if (playBelowIcon == null) {
        break missingId;
      }

      id = R.id.play_top_icon;
      AppCompatImageView playTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (playTopIcon == null) {
        break missingId;
      }

      id = R.id.tutorial_text;
      AppCompatTextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type that also
      // lacks a child reports the missing ID, not a ClassCastException.
      return new PreviewTutorialSwipeUpLayoutBinding((MotionLayout) rootView, handIcon, lineBottom,
          phone, playBelowIcon, playTopIcon, tutorialText);
    }
    // For a layout lacking play_top_icon, id holds R.id.play_top_icon here and the exception
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
