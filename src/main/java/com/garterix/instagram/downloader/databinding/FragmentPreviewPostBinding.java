/*
 * Holds typed references to the post preview screen's views: back and menu images, a trigger
 * frame, two banner frames, a ViewPager2, and the binding of an included swipe-up tutorial layout.
 * It declares no bindable variables. All inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_preview_post. Both bind overloads cast the binding found for an existing
 * view of that layout. Overloads that take no component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPreviewPostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final FrameLayout triggerBtn;

  /**
   * Holds a nested binding for the included tutorial layout; the subclass creates it with
   * PreviewTutorialSwipeUpLayoutBinding.bind on the included view, or passes null if that slot was
   * empty.
   */
  @NonNull
  public final PreviewTutorialSwipeUpLayoutBinding tutorialMotion;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view argument fills the final field of the same name; the int is the base class's count
   * of observed local fields, which the subclass here passes as 0.
   */
  public FragmentPreviewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, FrameLayout bannerContainer, FrameLayout bannerLayout,
      AppCompatImageView menu, FrameLayout triggerBtn,
      PreviewTutorialSwipeUpLayoutBinding tutorialMotion, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.menu = menu;
    this.triggerBtn = triggerBtn;
    this.tutorialMotion = tutorialMotion;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPreviewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewPostBinding>inflateInternal(inflater, R.layout.fragment_preview_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentPreviewPostBinding>inflateInternal(inflater, R.layout.fragment_preview_post, null, false, component);
  }

  public static FragmentPreviewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_preview_post.
    return (FragmentPreviewPostBinding)bind(component, view, R.layout.fragment_preview_post);
  }
}
