package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.snapig.instagramdownloader.R;

/**
 * Data binding class for fragment_main: the four-page pager, its four bottom tabs and the two
 * included snack bars.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView browser;

  @NonNull
  public final AppCompatTextView download;

  @NonNull
  public final DownloadedSnackBarLayoutBinding downloadedSnackBar;

  @NonNull
  public final AppCompatTextView home;

  @NonNull
  public final PendingUrlSnackBarLayoutBinding pendingUrlSnackBar;

  @NonNull
  public final AppCompatTextView tools;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView browser,
      AppCompatTextView download,
      DownloadedSnackBarLayoutBinding downloadedSnackBar,
      AppCompatTextView home,
      PendingUrlSnackBarLayoutBinding pendingUrlSnackBar,
      AppCompatTextView tools,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browser = browser;
    this.download = download;
    this.downloadedSnackBar = downloadedSnackBar;
    this.home = home;
    this.pendingUrlSnackBar = pendingUrlSnackBar;
    this.tools = tools;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
