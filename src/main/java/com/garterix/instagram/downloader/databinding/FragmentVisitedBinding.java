/*
 * Holds typed references to the seven views of the fragment_visited layout and provides the static
 * entry points that create or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_visited. The bind overloads pass an
 * existing view to ViewDataBinding.bind for the same layout. FragmentVisitedBindingImpl looks up
 * the views and hands them up through the constructor, which only stores them.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snapig.instagramdownloader.R;

public abstract class FragmentVisitedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionBarTxt;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rvVisited;

  @NonNull
  public final FrameLayout triggerBtn;

  @NonNull
  public final View viewLineActionBar;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of observed
   * fields the subclass tracks, and FragmentVisitedBindingImpl passes 0.
   */
  public FragmentVisitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionBarTxt, AppCompatImageView backBtn, FrameLayout bannerContainer,
      ProgressBar loadingProgress, RecyclerView rvVisited, FrameLayout triggerBtn,
      View viewLineActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTxt = actionBarTxt;
    this.backBtn = backBtn;
    this.bannerContainer = bannerContainer;
    this.loadingProgress = loadingProgress;
    this.rvVisited = rvVisited;
    this.triggerBtn = triggerBtn;
    this.viewLineActionBar = viewLineActionBar;
  }

  @NonNull
  public static FragmentVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and ends in the overload that inflates with no parent, so
    // the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both happen inside inflateInternal; with attachToRoot true the
    // inflated layout is added to root.
    return ViewDataBinding.<FragmentVisitedBinding>inflateInternal(inflater, R.layout.fragment_visited, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitedBinding>inflateInternal(inflater, R.layout.fragment_visited, null, false, component);
  }

  public static FragmentVisitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching binding class, and the cast relies on the
    // view having been inflated from fragment_visited.
    return (FragmentVisitedBinding)bind(component, view, R.layout.fragment_visited);
  }
}
