/*
 * Declares the typed views of the share-photo layout and the static methods that inflate or bind
 * that layout. Most views are grouped as a button view with an image and a text. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_share_photo, filling in
 * DataBindingUtil's default component when none is given. bind wraps a view that is already
 * inflated. The concrete subclass in this package supplies all 28 views to the constructor.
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

public abstract class FragmentSharePhotoBinding extends ViewDataBinding {
  /**
   * The button entries are typed as plain View, so callers get no image or text methods on them
   * without a cast.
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

  /**
   * This is the only plain View field that is not a button.
   */
  @NonNull
  public final View lineCenter;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatImageView nextEndImg;

  /**
   * This is not the layout root. The subclass reads it from slot 1, while slot 0 is a ScrollView
   * that the subclass keeps private.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * This field holds the repost group's text; there is no repostTxt.
   */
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
   * Views are assigned in parameter order. The images and texts of different groups share types,
   * so a swapped argument compiles and binds the wrong view. For example, deleteBtn is the first
   * view argument and comes from slot 25.
   */
  public FragmentSharePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deleteBtn, AppCompatImageView deleteImg, AppCompatTextView deleteTxt, View goToBtn,
      AppCompatImageView goToImg, AppCompatTextView goToTxt, View lineCenter,
      ProgressBar loadingProgress, AppCompatImageView nextEndImg, ConstraintLayout parent,
      AppCompatTextView postTxt, View privateBtn, AppCompatImageView privateImg,
      AppCompatTextView privateTxt, View repostBtn, AppCompatImageView repostImg,
      View savePictureBtn, AppCompatImageView savePictureImg, AppCompatTextView savePictureTxt,
      View shareBtn, AppCompatImageView shareImg, AppCompatTextView shareTxt, View viewBtn,
      AppCompatImageView viewImg, AppCompatTextView viewTxt, View wallpaperBtn,
      AppCompatImageView wallpaperImg, AppCompatTextView wallpaperTxt) {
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

  @NonNull
  public static FragmentSharePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSharePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, root only lends layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSharePhotoBinding>inflateInternal(inflater, R.layout.fragment_share_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSharePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSharePhotoBinding>inflateInternal(inflater, R.layout.fragment_share_photo, null, false, component);
  }

  public static FragmentSharePhotoBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSharePhotoBinding)bind(component, view, R.layout.fragment_share_photo);
  }
}
