/*
 * Declares the typed handle for the collection detail layout: final references to its views and to
 * the bindings of its included loading, login and error sub-layouts, all set once by the
 * constructor. Callers get an instance through inflate, which builds the view tree from
 * R.layout.fragment_collection_detail, or through bind, which wraps an existing view. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work. The concrete subclass supplies the mapped views and the rebinding logic.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.collection.DownloadProgressButton;
import com.garterix.instagram.downloader.ui.collection.Indicator;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

public abstract class FragmentCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View downloadBg;

  @NonNull
  public final AppCompatImageView downloadIv;

  @NonNull
  public final AppCompatTextView downloadTxt;

  @NonNull
  public final View downloadView;

  /**
   * Binding object for an included sub-layout rather than a plain view; the same holds for the
   * other error fields, loading and login.
   */
  @NonNull
  public final CollectionDetailNoDataLayoutBinding errorData;

  @NonNull
  public final CollectionDetailErrorNoInternetLayoutBinding errorInternet;

  @NonNull
  public final CollectionDetailErrorLinkNotSupportLayoutBinding errorLink;

  @NonNull
  public final CollectionDetailErrorPrivateContentLayoutBinding errorPrivate;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Indicator indicator;

  @NonNull
  public final BrowserLoadingLayoutBinding loading;

  @NonNull
  public final BrowserLoginLayoutBinding login;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView percentTxt;

  @NonNull
  public final DownloadProgressButton rectangleProgress;

  @NonNull
  public final ConstraintLayout viewGroupBottom;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order fixes the order in which the subclass must pass its mapped views.
   * _localFieldCount is the number of observable fields the subclass tracks, which is zero for
   * this layout's subclass.
   */
  public FragmentCollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, AppCompatImageView back, AppCompatTextView description, View downloadBg,
      AppCompatImageView downloadIv, AppCompatTextView downloadTxt, View downloadView,
      CollectionDetailNoDataLayoutBinding errorData, CollectionDetailErrorNoInternetLayoutBinding errorInternet,
      CollectionDetailErrorLinkNotSupportLayoutBinding errorLink,
      CollectionDetailErrorPrivateContentLayoutBinding errorPrivate, Guideline guideline, Indicator indicator,
      BrowserLoadingLayoutBinding loading, BrowserLoginLayoutBinding login, AppCompatTextView name,
      AppCompatTextView percentTxt, DownloadProgressButton rectangleProgress, ConstraintLayout viewGroupBottom,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.description = description;
    this.downloadBg = downloadBg;
    this.downloadIv = downloadIv;
    this.downloadTxt = downloadTxt;
    this.downloadView = downloadView;
    this.errorData = errorData;
    this.errorInternet = errorInternet;
    this.errorLink = errorLink;
    this.errorPrivate = errorPrivate;
    this.guideline = guideline;
    this.indicator = indicator;
    this.loading = loading;
    this.login = login;
    this.name = name;
    this.percentTxt = percentTxt;
    this.rectangleProgress = rectangleProgress;
    this.viewGroupBottom = viewGroupBottom;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true, and uses the app-wide default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectionDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_collection_detail and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentCollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_collection_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_collection_detail, null, false, component);
  }

  @Deprecated
  public static FragmentCollectionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts the result to this type.
    return (FragmentCollectionDetailBinding)bind(component, view, R.layout.fragment_collection_detail);
  }
}
