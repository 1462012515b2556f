/*
 * Exposes typed references to the photo preview screen's views and declares no bindable variables,
 * so the class only carries views. It covers a ViewPager2, the back, menu and trigger views, a
 * bottom group with avatar, name, repost, share and delete, two banner frames, and the binding of
 * an included tutorial layout. Inflation and binding go through ViewDataBinding with
 * R.layout.fragment_preview_photo. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass in this document supplies the views in the
 * order of the constructor's parameters.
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
import androidx.viewpager2.widget.ViewPager2;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

public abstract class FragmentPreviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView menuImg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView repost;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final FrameLayout triggerBtn;

  /**
   * Holds a nested binding rather than a plain view; the subclass builds it with
   * PreviewTutorialSwipeRightLayoutBinding.bind on the included view, or passes null if mapping
   * left that slot empty.
   */
  @NonNull
  public final PreviewTutorialSwipeRightLayoutBinding tutorialMotion;

  @NonNull
  public final ConstraintLayout viewGroupBottom;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each argument is assigned to the final field of the same name; the base constructor takes the
   * binding component, the root and the number of observed local fields, which the subclass passes
   * as 0.
   */
  public FragmentPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, AppCompatImageView backImg, FrameLayout bannerContainer,
      FrameLayout bannerLayout, AppCompatImageView delete, AppCompatImageView menuImg,
      AppCompatTextView name, AppCompatImageView repost, AppCompatImageView share,
      FrameLayout triggerBtn, PreviewTutorialSwipeRightLayoutBinding tutorialMotion,
      ConstraintLayout viewGroupBottom, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.backImg = backImg;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.delete = delete;
    this.menuImg = menuImg;
    this.name = name;
    this.repost = repost;
    this.share = share;
    this.triggerBtn = triggerBtn;
    this.tutorialMotion = tutorialMotion;
    this.viewGroupBottom = viewGroupBottom;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, handing the component to that
    // binding.
    return ViewDataBinding.<FragmentPreviewPhotoBinding>inflateInternal(inflater, R.layout.fragment_preview_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewPhotoBinding>inflateInternal(inflater, R.layout.fragment_preview_photo, null, false, component);
  }

  /**
   * Used when the view already exists; the cast in the two-argument form requires that view to
   * have been inflated from fragment_preview_photo.
   */
  public static FragmentPreviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreviewPhotoBinding)bind(component, view, R.layout.fragment_preview_photo);
  }
}
