/*
 * Declares the data-binding holder for the select_visited_dialog layout. It holds a circular
 * avatar, a user name, a header group and two button groups (save picture and view profile page),
 * each made of a clickable View, an image and a text. Every inflate and bind overload routes into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. When the caller
 * gives no component, DataBindingUtil's default component is used. The class is abstract; the
 * instance returned is a subclass that the data binding library builds for that layout, and it
 * supplies the view references through the constructor.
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

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

public abstract class SelectVisitedDialogBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View groupHeader;

  @NonNull
  public final View savePictureBtn;

  @NonNull
  public final AppCompatImageView savePictureImg;

  @NonNull
  public final AppCompatTextView savePictureTxt;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final View viewProfilePageBtn;

  @NonNull
  public final AppCompatImageView viewProfilePageImg;

  @NonNull
  public final AppCompatTextView viewProfilePageTxt;

  /**
   * The views arrive already found by the subclass, so this constructor only stores them.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public SelectVisitedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, View groupHeader, View savePictureBtn, AppCompatImageView savePictureImg,
      AppCompatTextView savePictureTxt, AppCompatTextView userName, View viewProfilePageBtn,
      AppCompatImageView viewProfilePageImg, AppCompatTextView viewProfilePageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.groupHeader = groupHeader;
    this.savePictureBtn = savePictureBtn;
    this.savePictureImg = savePictureImg;
    this.savePictureTxt = savePictureTxt;
    this.userName = userName;
    this.viewProfilePageBtn = viewProfilePageBtn;
    this.viewProfilePageImg = viewProfilePageImg;
    this.viewProfilePageTxt = viewProfilePageTxt;
  }

  @NonNull
  public static SelectVisitedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectVisitedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVisitedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates select_visited_dialog through the given inflater and builds the
    // binding from the resulting view.
    return ViewDataBinding.<SelectVisitedDialogBinding>inflateInternal(inflater, R.layout.select_visited_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectVisitedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with no root and no attach.
    return ViewDataBinding.<SelectVisitedDialogBinding>inflateInternal(inflater, R.layout.select_visited_dialog, null, false, component);
  }

  public static SelectVisitedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectVisitedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view; the result is cast back to
    // this type.
    return (SelectVisitedDialogBinding)bind(component, view, R.layout.select_visited_dialog);
  }
}
