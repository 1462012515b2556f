/*
 * Declares the typed handle for the download screen layout. It holds final references to the
 * header, tab, pager and action views, plus the bindable isSelectMode value that decides which
 * controls are shown. The constructor stores the views once. setIsSelectMode is left to the
 * subclass, which records the value and requests a rebind; getIsSelectMode returns whatever was
 * last stored. inflate builds the tree from R.layout.fragment_download and bind wraps an existing
 * one, with the short overloads passing the default component to the deprecated ones.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.snapig.instagramdownloader.R;

public abstract class FragmentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView imageSelect;

  @NonNull
  public final AppCompatTextView move;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatTextView select;

  @NonNull
  public final AppCompatImageView sort;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout triggerBtn;

  @NonNull
  public final AppCompatImageView viewMode;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Boxed and nullable: it stays null until a value is set, and the subclass binds null as false.
   */
  @Bindable
  public Boolean mIsSelectMode;

  /**
   * Parameter order fixes the order in which the subclass passes its mapped views.
   */
  public FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatTextView cancel, ConstraintLayout constraintLayout, View divider,
      ConstraintLayout headerLayout, AppCompatImageView imageSelect, AppCompatTextView move,
      AppCompatImageView search, AppCompatTextView select, AppCompatImageView sort, TabLayout tabLayout,
      AppCompatTextView title, FrameLayout triggerBtn, AppCompatImageView viewMode, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cancel = cancel;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.imageSelect = imageSelect;
    this.move = move;
    this.search = search;
    this.select = select;
    this.sort = sort;
    this.tabLayout = tabLayout;
    this.title = title;
    this.triggerBtn = triggerBtn;
    this.viewMode = viewMode;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the value in mIsSelectMode, marks it dirty and requests a rebind, so
   * the views change on the next binding pass.
   */
  public abstract void setIsSelectMode(@Nullable Boolean isSelectMode);

  @Nullable
  public Boolean getIsSelectMode() {
    // Returns the last value given to setIsSelectMode, or null if none was given.
    return mIsSelectMode;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_download and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, null, false, component);
  }

  @Deprecated
  public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it to this type.
    return (FragmentDownloadBinding)bind(component, view, R.layout.fragment_download);
  }
}
