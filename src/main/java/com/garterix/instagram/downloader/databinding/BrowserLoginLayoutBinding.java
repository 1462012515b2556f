/*
 * Binds the login layout, which holds seven required views: text views, images, a card, and a
 * plain View used as the login button. inflate inflates without attaching, adds the root to the
 * parent on request, then calls bind. bind checks each id in field order and returns the holder
 * only when all seven are found. The first absent id stops the search and is reported in a
 * NullPointerException; later ids are not checked.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;

public final class BrowserLoginLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cookies;

  @NonNull
  public final AppCompatTextView desTv;

  @NonNull
  public final AppCompatImageView loginBg;

  /**
   * Declared as a plain View rather than a button type, so click handling goes through View
   * methods.
   */
  @NonNull
  public final View loginBtn;

  @NonNull
  public final CardView loginCv;

  @NonNull
  public final AppCompatTextView loginTxt;

  @NonNull
  public final AppCompatImageView logoIv;

  private BrowserLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cookies, @NonNull AppCompatTextView desTv,
      @NonNull AppCompatImageView loginBg, @NonNull View loginBtn, @NonNull CardView loginCv,
      @NonNull AppCompatTextView loginTxt, @NonNull AppCompatImageView logoIv) {
    this.rootView = rootView;
    this.cookies = cookies;
    this.desTv = desTv;
    this.loginBg = loginBg;
    this.loginBtn = loginBtn;
    this.loginCv = loginCv;
    this.loginTxt = loginTxt;
    this.logoIv = logoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only lends layout params, and attaching is done below
    // on request.
    View root = inflater.inflate(R.layout.browser_login_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserLoginLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order cookies, des_tv, login_bg, login_btn, login_cv, login_txt, logo_iv.
    // If login_bg and logo_iv are both missing, id is login_bg when the block breaks, so only that
    // one is named.
    missingId: {
      id = R.id.cookies;
      AppCompatTextView cookies = ViewBindings.findChildViewById(rootView, id);
      if (cookies == null) {
        break missingId;
      }

      id = R.id.des_tv;
      AppCompatTextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.login_bg;
      AppCompatImageView loginBg = ViewBindings.findChildViewById(rootView, id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.login_btn;
      View loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_cv;
      // findChildViewById is generic in its return type, so a view with this id that is not a
      // CardView throws ClassCastException at this assignment instead of breaking out.
      CardView loginCv = ViewBindings.findChildViewById(rootView, id);
      if (loginCv == null) {
        break missingId;
      }

      id = R.id.login_txt;
      AppCompatTextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must also be a ConstraintLayout for
      // the cast to pass.
      return new BrowserLoginLayoutBinding((ConstraintLayout) rootView, cookies, desTv, loginBg,
          loginBtn, loginCv, loginTxt, logoIv);
    }
    // id still holds the value set just before the failed lookup, which names the missing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
