/*
 * Binds the stories browser layout. inflate loads the layout and hands its root to bind. bind
 * looks up five child views and a RecyclerView by id, wraps each child view with its own binding
 * class's bind, and stores the results in final fields. The lookups run in a fixed order and stop
 * at the first id with no view, so a returned binding has every field filled. getRoot returns the
 * root that bind received, cast to ConstraintLayout.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;

public final class FragmentBrowserStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StoryErrorLoadLayoutBinding errorLoad;

  @NonNull
  public final StoryErrorNoInternetLayoutBinding errorNoInternet;

  @NonNull
  public final BrowserLoadingLayoutBinding loading;

  @NonNull
  public final BrowserLoginLayoutBinding loginScr;

  @NonNull
  public final StoryNoDataLayoutBinding noData;

  @NonNull
  public final RecyclerView rvStories;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentBrowserStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoryErrorLoadLayoutBinding errorLoad,
      @NonNull StoryErrorNoInternetLayoutBinding errorNoInternet,
      @NonNull BrowserLoadingLayoutBinding loading, @NonNull BrowserLoginLayoutBinding loginScr,
      @NonNull StoryNoDataLayoutBinding noData, @NonNull RecyclerView rvStories) {
    this.rootView = rootView;
    this.errorLoad = errorLoad;
    this.errorNoInternet = errorNoInternet;
    this.loading = loading;
    this.loginScr = loginScr;
    this.noData = noData;
    this.rvStories = rvStories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for the root's layout
    // params while the addView below does the attaching. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_browser_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserStoriesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error at the end. id always
    // holds the id last tried, so the message names the first missing view. For example, if
    // error_load and error_no_internet are found but loading is not, id is R.id.loading when the
    // break happens.
    missingId: {
      id = R.id.error_load;
      View errorLoad = ViewBindings.findChildViewById(rootView, id);
      if (errorLoad == null) {
        break missingId;
      }
      StoryErrorLoadLayoutBinding binding_errorLoad = StoryErrorLoadLayoutBinding.bind(errorLoad);

      id = R.id.error_no_internet;
      View errorNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (errorNoInternet == null) {
        break missingId;
      }
      StoryErrorNoInternetLayoutBinding binding_errorNoInternet = StoryErrorNoInternetLayoutBinding.bind(errorNoInternet);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      BrowserLoadingLayoutBinding binding_loading = BrowserLoadingLayoutBinding.bind(loading);

      id = R.id.login_scr;
      View loginScr = ViewBindings.findChildViewById(rootView, id);
      if (loginScr == null) {
        break missingId;
      }
      BrowserLoginLayoutBinding binding_loginScr = BrowserLoginLayoutBinding.bind(loginScr);

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      StoryNoDataLayoutBinding binding_noData = StoryNoDataLayoutBinding.bind(noData);

      id = R.id.rv_stories;
      RecyclerView rvStories = ViewBindings.findChildViewById(rootView, id);
      if (rvStories == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBrowserStoriesBinding((ConstraintLayout) rootView, binding_errorLoad,
          binding_errorNoInternet, binding_loading, binding_loginScr, binding_noData, rvStories);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
