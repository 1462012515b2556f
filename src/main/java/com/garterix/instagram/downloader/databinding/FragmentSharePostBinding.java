/*
 * Exposes the views of the fragment_share_post layout as public final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to a
 * deprecated overload, which hands R.layout.fragment_share_post to ViewDataBinding.
 * ViewDataBinding then builds the binding object, whose constructor receives every view listed
 * below.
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

public abstract class FragmentSharePostBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null. Which view lands in
   * which field depends only on the argument order a subclass uses when it calls the constructor.
   */
  @NonNull
  public final View copyBtn;

  @NonNull
  public final AppCompatImageView copyImg;

  @NonNull
  public final AppCompatTextView copyTxt;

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
  public final View viewOnBtn;

  @NonNull
  public final AppCompatImageView viewOnImg;

  @NonNull
  public final AppCompatTextView viewOnTxt;

  @NonNull
  public final AppCompatTextView viewTxt;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A caller must line up each cast with the matching parameter: swapping two views of the
   * same type, such as two AppCompatTextView arguments, would still compile and would bind the
   * wrong view.
   */
  public FragmentSharePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View copyBtn, AppCompatImageView copyImg, AppCompatTextView copyTxt, View deleteBtn,
      AppCompatImageView deleteImg, AppCompatTextView deleteTxt, View goToBtn,
      AppCompatImageView goToImg, AppCompatTextView goToTxt, View lineCenter,
      ProgressBar loadingProgress, AppCompatImageView nextEndImg, ConstraintLayout parent,
      AppCompatTextView postTxt, View privateBtn, AppCompatImageView privateImg,
      AppCompatTextView privateTxt, View repostBtn, AppCompatImageView repostImg,
      View savePictureBtn, AppCompatImageView savePictureImg, AppCompatTextView savePictureTxt,
      View shareBtn, AppCompatImageView shareImg, AppCompatTextView shareTxt, View viewBtn,
      AppCompatImageView viewImg, View viewOnBtn, AppCompatImageView viewOnImg,
      AppCompatTextView viewOnTxt, AppCompatTextView viewTxt) {
    // The binding component, the root and the count of observed local fields go to ViewDataBinding
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyBtn = copyBtn;
    this.copyImg = copyImg;
    this.copyTxt = copyTxt;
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
    this.viewOnBtn = viewOnBtn;
    this.viewOnImg = viewOnImg;
    this.viewOnTxt = viewOnTxt;
    this.viewTxt = viewTxt;
  }

  /**
   * Inflates with no parent. The root's layout parameters from the XML are not resolved against
   * any container, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentSharePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies the default component. With attachToRoot true the inflated tree is added to root;
   * with false, root only serves to build layout parameters.
   */
  @NonNull
  public static FragmentSharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant at the bottom, and both name
   * R.layout.fragment_share_post as the layout to inflate.
   */
  @Deprecated
  @NonNull
  public static FragmentSharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSharePostBinding>inflateInternal(inflater, R.layout.fragment_share_post, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_share_post, using the default component.
   */
  public static FragmentSharePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding for the binding of the given view under the fragment_share_post layout id
   * and casts the result to this type.
   */
  @Deprecated
  public static FragmentSharePostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSharePostBinding)bind(component, view, R.layout.fragment_share_post);
  }

  /**
   * Behaves like the four-argument overload with a null root and attachToRoot false, so the
   * returned root view is left detached.
   */
  @Deprecated
  @NonNull
  public static FragmentSharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSharePostBinding>inflateInternal(inflater, R.layout.fragment_share_post, null, false, component);
  }
}
