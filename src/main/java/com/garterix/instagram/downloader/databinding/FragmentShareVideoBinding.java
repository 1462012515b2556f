/*
 * Exposes the views of the fragment_share_video layout as public final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument looks up DataBindingUtil's default component and forwards to a
 * deprecated overload, which passes R.layout.fragment_share_video to ViewDataBinding. The binding
 * object built there receives every view through the constructor below.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

public abstract class FragmentShareVideoBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and marked non-null. The subclass's argument order
   * alone decides which view ends up in which field.
   */
  @NonNull
  public final View deleteBtn;

  @NonNull
  public final AppCompatImageView deleteImg;

  @NonNull
  public final AppCompatTextView deleteTxt;

  @NonNull
  public final View goToBtn;

  @NonNull
  public final AppCompatImageView goToImg;

  @NonNull
  public final AppCompatTextView goToTxt;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatImageView nextEndImg;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView postTxt;

  @NonNull
  public final View privateBtn;

  @NonNull
  public final AppCompatImageView privateImg;

  @NonNull
  public final AppCompatTextView privateTxt;

  @NonNull
  public final View repostBtn;

  @NonNull
  public final AppCompatImageView repostImg;

  @NonNull
  public final View savePictureBtn;

  @NonNull
  public final AppCompatImageView savePictureImg;

  @NonNull
  public final AppCompatTextView savePictureTxt;

  @NonNull
  public final View shareBtn;

  @NonNull
  public final AppCompatImageView shareImg;

  @NonNull
  public final AppCompatTextView shareTxt;

  @NonNull
  public final View viewBtn;

  @NonNull
  public final AppCompatImageView viewImg;

  @NonNull
  public final AppCompatTextView viewTxt;

  @NonNull
  public final View wallpaperBtn;

  @NonNull
  public final AppCompatImageView wallpaperImg;

  @NonNull
  public final AppCompatTextView wallpaperTxt;

  /**
   * Parameters run in alphabetical order of field name, from deleteBtn to wallpaperTxt, not in
   * layout order. Swapping two arguments of the same type, such as two AppCompatImageView views,
   * would still compile and would bind the wrong view.
   */
  public FragmentShareVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deleteBtn, AppCompatImageView deleteImg, AppCompatTextView deleteTxt, View goToBtn,
      AppCompatImageView goToImg, AppCompatTextView goToTxt, View lineCenter,
      ProgressBar loadingProgress, AppCompatImageView nextEndImg, ConstraintLayout parent,
      AppCompatTextView postTxt, View privateBtn, AppCompatImageView privateImg,
      AppCompatTextView privateTxt, View repostBtn, AppCompatImageView repostImg,
      View savePictureBtn, AppCompatImageView savePictureImg, AppCompatTextView savePictureTxt,
      View shareBtn, AppCompatImageView shareImg, AppCompatTextView shareTxt, View viewBtn,
      AppCompatImageView viewImg, AppCompatTextView viewTxt, View wallpaperBtn,
      AppCompatImageView wallpaperImg, AppCompatTextView wallpaperTxt) {
    // ViewDataBinding receives the component, the root and the number of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.deleteImg = deleteImg;
    this.deleteTxt = deleteTxt;
    this.goToBtn = goToBtn;
    this.goToImg = goToImg;
    this.goToTxt = goToTxt;
    this.lineCenter = lineCenter;
    this.loadingProgress = loadingProgress;
    this.nextEndImg = nextEndImg;
    this.parent = parent;
    this.postTxt = postTxt;
    this.privateBtn = privateBtn;
    this.privateImg = privateImg;
    this.privateTxt = privateTxt;
    this.repostBtn = repostBtn;
    this.repostImg = repostImg;
    this.savePictureBtn = savePictureBtn;
    this.savePictureImg = savePictureImg;
    this.savePictureTxt = savePictureTxt;
    this.shareBtn = shareBtn;
    this.shareImg = shareImg;
    this.shareTxt = shareTxt;
    this.viewBtn = viewBtn;
    this.viewImg = viewImg;
    this.viewTxt = viewTxt;
    this.wallpaperBtn = wallpaperBtn;
    this.wallpaperImg = wallpaperImg;
    this.wallpaperTxt = wallpaperTxt;
  }

  /**
   * Inflates with no parent. The root's XML layout parameters are not resolved against a
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fills in the default component. With attachToRoot true the tree is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument variant at the bottom, and each names
   * R.layout.fragment_share_video.
   */
  @Deprecated
  @NonNull
  public static FragmentShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareVideoBinding>inflateInternal(inflater, R.layout.fragment_share_video, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_share_video, using the default component.
   */
  public static FragmentShareVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the binding for the given view under the fragment_share_video layout id from
   * ViewDataBinding and casts it to this type.
   */
  @Deprecated
  public static FragmentShareVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareVideoBinding)bind(component, view, R.layout.fragment_share_video);
  }

  /**
   * Equivalent to the four-argument overload with a null root and attachToRoot false, so the
   * returned root view stays detached.
   */
  @Deprecated
  @NonNull
  public static FragmentShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareVideoBinding>inflateInternal(inflater, R.layout.fragment_share_video, null, false, component);
  }
}
