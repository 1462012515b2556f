/*
 * Inflates the home_state_item layout, whose root ConstraintLayout holds six sub-layouts, and
 * wraps each in its own binding class. bind finds each sub-layout's root by ID, then immediately
 * calls that class's bind on it, so the whole tree is checked in one pass. A missing sub-layout
 * root is reported here by name. A missing view inside a sub-layout makes the inner bind throw,
 * naming the inner ID instead. The resulting object gives access to every state panel through one
 * field per sub-layout.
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

public final class HomeStateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding rather than a View; the panel's root is reached through
   * loadingLayout.getRoot().
   */
  @NonNull
  public final HomeLoadingLayoutBinding loadingLayout;

  @NonNull
  public final HomeNoDataLayoutBinding noDataLayout;

  @NonNull
  public final HomeNoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final HomeNotSupportLayoutBinding notSupportLayout;

  /**
   * Bound with HomePrivateLayoutBinding even though its ID is private_content_layout; the field
   * name follows the ID, the type follows the bind call.
   */
  @NonNull
  public final HomePrivateLayoutBinding privateContentLayout;

  @NonNull
  public final HomeTimeOutLayoutBinding timeOutLayout;

  private HomeStateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeLoadingLayoutBinding loadingLayout, @NonNull HomeNoDataLayoutBinding noDataLayout,
      @NonNull HomeNoInternetLayoutBinding noInternetLayout,
      @NonNull HomeNotSupportLayoutBinding notSupportLayout,
      @NonNull HomePrivateLayoutBinding privateContentLayout,
      @NonNull HomeTimeOutLayoutBinding timeOutLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.notSupportLayout = notSupportLayout;
    this.privateContentLayout = privateContentLayout;
    this.timeOutLayout = timeOutLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false; attaching is done by addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Only the six sub-layout roots break to the shared throw; failures inside a nested bind
    // propagate straight out of that call.
    missingId: {
      // Each sub-layout root is looked up under rootView, then its own bind searches only beneath
      // it, so the content_text and icon IDs repeated across sub-layouts cannot resolve to the
      // wrong panel.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Binding right after the lookup means a defect in the loading panel is reported before the
      // later sub-layouts are even searched; the nested bind also casts this view to
      // ConstraintLayout.
      HomeLoadingLayoutBinding binding_loadingLayout = HomeLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      HomeNoDataLayoutBinding binding_noDataLayout = HomeNoDataLayoutBinding.bind(noDataLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      HomeNoInternetLayoutBinding binding_noInternetLayout = HomeNoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.not_support_layout;
      View notSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSupportLayout == null) {
        break missingId;
      }
      HomeNotSupportLayoutBinding binding_notSupportLayout = HomeNotSupportLayoutBinding.bind(notSupportLayout);

      id = R.id.private_content_layout;
      View privateContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateContentLayout == null) {
        break missingId;
      }
      HomePrivateLayoutBinding binding_privateContentLayout = HomePrivateLayoutBinding.bind(privateContentLayout);

      id = R.id.time_out_layout;
      View timeOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOutLayout == null) {
        break missingId;
      }
      // Last of the six; reaching this line means the five earlier panels were all found and fully
      // bound.
      HomeTimeOutLayoutBinding binding_timeOutLayout = HomeTimeOutLayoutBinding.bind(timeOutLayout);

      // The outer root is cast only after all nested bindings succeed, so a non-ConstraintLayout
      // root is detected last.
      return new HomeStateItemBinding((ConstraintLayout) rootView, binding_loadingLayout,
          binding_noDataLayout, binding_noInternetLayout, binding_notSupportLayout,
          binding_privateContentLayout, binding_timeOutLayout);
    }
    // id names the sub-layout root that was absent, for example R.id.time_out_layout when only
    // that panel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
