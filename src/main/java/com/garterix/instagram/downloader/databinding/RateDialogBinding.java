/*
 * Declares the data-binding holder for the rate dialog layout: six public view fields filled by a
 * subclass constructor, plus static entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.rate_dialog, and both bind overloads go through
 * ViewDataBinding.bind. The concrete object therefore comes from the data-binding library, not
 * from a constructor call here.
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

public abstract class RateDialogBinding extends ViewDataBinding {
  @NonNull
  public final View badBtn;

  @NonNull
  public final AppCompatTextView badTxt;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View goodBtn;

  @NonNull
  public final AppCompatTextView goodTxt;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * _localFieldCount is passed unchanged to the superclass; RateDialogBindingImpl passes 0 because
   * it observes no fields.
   */
  public RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badBtn, AppCompatTextView badTxt, AppCompatImageView close, View goodBtn,
      AppCompatTextView goodTxt, AppCompatTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badBtn = badBtn;
    this.badTxt = badTxt;
    this.close = close;
    this.goodBtn = goodBtn;
    this.goodTxt = goodTxt;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the component set through DataBindingUtil.setDefaultComponent, if any, and
    // forwards to the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root; when attachToParent is true the view
    // is also added to parent.
    return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form called with no parent and attachToParent false.
    return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, null, false, component);
  }

  public static RateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.rate_dialog, and the cast succeeds
    // only if that lookup yields a RateDialogBinding subclass.
    return (RateDialogBinding)bind(component, view, R.layout.rate_dialog);
  }
}
