/*
 * Inflates the home_not_support_layout and binds two text views, a plain view and an image view
 * under a ConstraintLayout root. inflate feeds bind, which checks content_text, got_it_btn,
 * got_it_txt and icon in that order and stops at the first one absent. It throws a
 * NullPointerException naming that ID. When all four exist, bind builds the binding through the
 * private constructor.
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

public final class HomeNotSupportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * A plain View, so any widget class under got_it_btn satisfies the lookup.
   */
  @NonNull
  public final View gotItBtn;

  @NonNull
  public final AppCompatTextView gotItTxt;

  @NonNull
  public final AppCompatImageView icon;

  private HomeNotSupportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentText, @NonNull View gotItBtn,
      @NonNull AppCompatTextView gotItTxt, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.gotItBtn = gotItBtn;
    this.gotItTxt = gotItTxt;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNotSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNotSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent relies on addView and so needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_not_support_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNotSupportLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw below with id still naming it, so a missing got_it_btn
    // is reported even if icon is also missing.
    missingId: {
      id = R.id.content_text;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      View gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.got_it_txt;
      AppCompatTextView gotItTxt = ViewBindings.findChildViewById(rootView, id);
      if (gotItTxt == null) {
        break missingId;
      }

      // The same R class as the import, fully qualified; icon is checked last here, unlike the
      // other layouts, which check it second.
      id = com.snapig.instagramdownloader.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four
      // lookups succeed.
      return new HomeNotSupportLayoutBinding((ConstraintLayout) rootView, contentText, gotItBtn,
          gotItTxt, icon);
    }
    // Resolves the missing numeric ID to its package:type/entry name, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
