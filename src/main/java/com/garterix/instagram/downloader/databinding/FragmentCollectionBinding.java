/*
 * Holds seventeen references into the collection layout for a concrete subclass to supply through
 * the constructor. Fifteen are views; error and loginLayout are nested bindings for included
 * layouts. The static inflate and bind overloads all route through ViewDataBinding with the
 * fragment_collection layout id, and use DataBindingUtil's default component when none is given.
 * There are no bindable variables.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snapig.instagramdownloader.R;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Typed as plain View, so calling anything beyond View methods needs a cast.
   */
  @NonNull
  public final View downloadBg;

  @NonNull
  public final View downloadBtn;

  @NonNull
  public final AppCompatTextView downloadTxt;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final AppCompatTextView emptyTxt;

  /**
   * A nested binding, built by calling StoryErrorLoadLayoutBinding.bind on the included layout's
   * root.
   */
  @NonNull
  public final StoryErrorLoadLayoutBinding error;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View lineActionbar;

  @NonNull
  public final FrameLayout loadingProgress;

  /**
   * A nested binding, built by calling BrowserLoginLayoutBinding.bind on the included layout's
   * root.
   */
  @NonNull
  public final BrowserLoginLayoutBinding loginLayout;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final FrameLayout triggerBtn;

  @NonNull
  public final View unSelectBg;

  @NonNull
  public final View unSelectBtn;

  @NonNull
  public final AppCompatTextView unSelectTxt;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass takes each one
   * from its slot in the bindings array; for example, backIv comes from slot 5 and bannerContainer
   * from slot 18.
   */
  public FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIv, FrameLayout bannerContainer, View downloadBg, View downloadBtn,
      AppCompatTextView downloadTxt, AppCompatImageView emptyImg, AppCompatTextView emptyTxt,
      StoryErrorLoadLayoutBinding error, ConstraintLayout header, View lineActionbar,
      FrameLayout loadingProgress, BrowserLoginLayoutBinding loginLayout, RecyclerView rvCollection,
      FrameLayout triggerBtn, View unSelectBg, View unSelectBtn, AppCompatTextView unSelectTxt) {
    // _localFieldCount is the number of observable fields the parent tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bannerContainer = bannerContainer;
    this.downloadBg = downloadBg;
    this.downloadBtn = downloadBtn;
    this.downloadTxt = downloadTxt;
    this.emptyImg = emptyImg;
    this.emptyTxt = emptyTxt;
    this.error = error;
    this.header = header;
    this.lineActionbar = lineActionbar;
    this.loadingProgress = loadingProgress;
    this.loginLayout = loginLayout;
    this.rvCollection = rvCollection;
    this.triggerBtn = triggerBtn;
    this.unSelectBg = unSelectBg;
    this.unSelectBtn = unSelectBtn;
    this.unSelectTxt = unSelectTxt;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding the runtime builds
    // for fragment_collection.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  public static FragmentCollectionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id; the cast expects this class or a
    // subclass.
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }
}
