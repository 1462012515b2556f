/*
 * Holds typed references to the views of the fragment_preview_post_child layout: a pager with its
 * indicator, a caption, an avatar, a name, and repost, share and delete images. Static factories
 * either inflate that layout or attach to a view tree that already exists. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload hands the layout id to ViewDataBinding, which returns a concrete
 * subclass that has found the views and passed them to this constructor.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.collection.Indicator;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

public abstract class FragmentPreviewPostChildBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final Indicator indicator;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView repost;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Every view reference arrives already located and cast by the subclass, in order sorted by
   * field name. _localFieldCount is the number of observable fields the subclass tracks and goes
   * to ViewDataBinding unchanged.
   */
  public FragmentPreviewPostChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, AppCompatTextView caption, AppCompatImageView delete,
      Indicator indicator, AppCompatTextView name, AppCompatImageView repost,
      AppCompatImageView share, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.caption = caption;
    this.delete = delete;
    this.indicator = indicator;
    this.name = name;
    this.repost = repost;
    this.share = share;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPreviewPostChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewPostChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters registered through DataBindingUtil apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewPostChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params, and it also becomes the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentPreviewPostChildBinding>inflateInternal(inflater, R.layout.fragment_preview_post_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewPostChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentPreviewPostChildBinding>inflateInternal(inflater, R.layout.fragment_preview_post_child, null, false, component);
  }

  public static FragmentPreviewPostChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewPostChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view tree that was already inflated, then casts
    // the result to this type.
    return (FragmentPreviewPostChildBinding)bind(component, view, R.layout.fragment_preview_post_child);
  }
}
