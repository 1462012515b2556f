/*
 * Inflates the home_private_layout and binds five views under a ConstraintLayout root: three text
 * views, an image view and a plain view. inflate feeds bind, which checks content_text, icon,
 * login_btn, login_txt and question_login in that order and throws a NullPointerException naming
 * the first absent one. Otherwise it passes all five views to the private constructor. The
 * binding, the only one in this group with five child fields, stays tied to the single tree it was
 * bound from.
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

public final class HomePrivateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A plain View, so any widget class under login_btn passes.
   */
  @NonNull
  public final View loginBtn;

  @NonNull
  public final AppCompatTextView loginTxt;

  /**
   * Checked last in bind, so it is reported missing only when the four views before it were found.
   */
  @NonNull
  public final AppCompatTextView questionLogin;

  private HomePrivateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatImageView icon,
      @NonNull View loginBtn, @NonNull AppCompatTextView loginTxt,
      @NonNull AppCompatTextView questionLogin) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.icon = icon;
    this.loginBtn = loginBtn;
    this.loginTxt = loginTxt;
    this.questionLogin = questionLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePrivateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePrivateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false; attachToParent is handled by addView, which throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.home_private_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePrivateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id set to that view's ID, so the constructor
    // never sees a null view.
    missingId: {
      id = R.id.content_text;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The same R class as the import, written fully qualified, so the ID is the one R.id.icon
      // names.
      id = com.snapig.instagramdownloader.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.login_btn;
      View loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_txt;
      AppCompatTextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.question_login;
      AppCompatTextView questionLogin = ViewBindings.findChildViewById(rootView, id);
      if (questionLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new HomePrivateLayoutBinding((ConstraintLayout) rootView, contentText, icon, loginBtn,
          loginTxt, questionLogin);
    }
    // Converts the missing ID to its package:type/entry name; an ID unknown to these resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
