/*
 * Holds the views of the fragment_preview_video layout: back and menu images, two banner frames, a
 * trigger frame, a ViewPager2, and a nested binding for the included swipe-up tutorial layout. The
 * static inflate and bind overloads without a component fill in DataBindingUtil's default and
 * forward. The final call hands this layout's id to ViewDataBinding, which returns the concrete
 * subclass that supplies these references.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.snapig.instagramdownloader.R;

public abstract class FragmentPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final AppCompatImageView menuImg;

  @NonNull
  public final FrameLayout triggerBtn;

  /**
   * A binding of the included layout rather than a view; the subclass builds it from the included
   * root.
   */
  @NonNull
  public final PreviewTutorialSwipeUpLayoutBinding tutorialMotion;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are sorted by field name and must match the order of the subclass's super call,
   * since several neighbours share a type and a swap would still compile.
   */
  public FragmentPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImg, FrameLayout bannerContainer, FrameLayout bannerLayout,
      AppCompatImageView menuImg, FrameLayout triggerBtn,
      PreviewTutorialSwipeUpLayoutBinding tutorialMotion, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.menuImg = menuImg;
    this.triggerBtn = triggerBtn;
    this.tutorialMotion = tutorialMotion;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params, and it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPreviewVideoBinding>inflateInternal(inflater, R.layout.fragment_preview_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewVideoBinding>inflateInternal(inflater, R.layout.fragment_preview_video, null, false, component);
  }

  public static FragmentPreviewVideoBinding bind(@NonNull View view) {
    // Attaches to a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result to this type.
    return (FragmentPreviewVideoBinding)bind(component, view, R.layout.fragment_preview_video);
  }
}
