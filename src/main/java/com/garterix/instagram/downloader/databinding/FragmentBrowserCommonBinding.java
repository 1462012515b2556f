/*
 * Binds the common browser layout with view binding: it finds a web view and five sub-layouts
 * under a ConstraintLayout root and wraps each sub-layout in its own binding class. inflate always
 * inflates detached and then adds the view itself when asked. bind looks the views up one by one
 * and stops at the first missing id. The result is an immutable holder whose getRoot returns the
 * root passed to bind.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.InstagramWebView;

public final class FragmentBrowserCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrowserErrorLoadLayoutBinding error;

  @NonNull
  public final BrowserSnackBarLayoutBinding groupSnackBar;

  @NonNull
  public final BrowserLoadingLayoutBinding loading;

  @NonNull
  public final BrowserLoginLayoutBinding login;

  @NonNull
  public final BrowserNoInternetLayoutBinding noInternet;

  @NonNull
  public final InstagramWebView webView;

  private FragmentBrowserCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrowserErrorLoadLayoutBinding error,
      @NonNull BrowserSnackBarLayoutBinding groupSnackBar,
      @NonNull BrowserLoadingLayoutBinding loading, @NonNull BrowserLoginLayoutBinding login,
      @NonNull BrowserNoInternetLayoutBinding noInternet, @NonNull InstagramWebView webView) {
    this.rootView = rootView;
    this.error = error;
    this.groupSnackBar = groupSnackBar;
    this.loading = loading;
    this.login = login;
    this.noInternet = noInternet;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters, and
    // the manual add below keeps the inflated view as what bind receives; parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_browser_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id holds the first
    // view not found; lookups run in the order error, group_snack_bar, loading, login,
    // no_internet, web_view.
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      BrowserErrorLoadLayoutBinding binding_error = BrowserErrorLoadLayoutBinding.bind(error);

      id = R.id.group_snack_bar;
      View groupSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (groupSnackBar == null) {
        break missingId;
      }
      BrowserSnackBarLayoutBinding binding_groupSnackBar = BrowserSnackBarLayoutBinding.bind(groupSnackBar);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      BrowserLoadingLayoutBinding binding_loading = BrowserLoadingLayoutBinding.bind(loading);

      id = R.id.login;
      View login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }
      BrowserLoginLayoutBinding binding_login = BrowserLoginLayoutBinding.bind(login);

      id = R.id.no_internet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      BrowserNoInternetLayoutBinding binding_noInternet = BrowserNoInternetLayoutBinding.bind(noInternet);

      id = R.id.web_view;
      // findChildViewById is generic, so the result is typed as InstagramWebView without an
      // explicit cast.
      InstagramWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects the layout's root to be one.
      return new FragmentBrowserCommonBinding((ConstraintLayout) rootView, binding_error,
          binding_groupSnackBar, binding_loading, binding_login, binding_noInternet, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in id/login when the login view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
