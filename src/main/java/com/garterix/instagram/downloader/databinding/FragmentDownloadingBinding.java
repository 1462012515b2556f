package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snapig.instagramdownloader.R;

/**
 * Base binding for fragment_downloading. It holds the views and the isEmpty variable;
 * FragmentDownloadingBindingImpl supplies setIsEmpty.
 */
public abstract class FragmentDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeEmpty;

  @NonNull
  public final RecyclerView rvDownloading;

  @Bindable
  protected Boolean mIsEmpty;

  protected FragmentDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeEmpty,
      RecyclerView rvDownloading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeEmpty = nativeEmpty;
    this.rvDownloading = rvDownloading;
  }

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadingBinding>inflateInternal(inflater, R.layout.fragment_downloading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadingBinding>inflateInternal(inflater, R.layout.fragment_downloading, null, false, component);
  }

  public static FragmentDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownloadingBinding)bind(component, view, R.layout.fragment_downloading);
  }
}
