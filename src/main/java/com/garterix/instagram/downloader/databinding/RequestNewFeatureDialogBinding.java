/*
 * Declares the data-binding holder for the new-feature request dialog, exposing five views
 * including an AppCompatEditText and a FrameLayout. The static inflate and bind methods come in
 * pairs. The short forms fill in DataBindingUtil's default component and forward to the deprecated
 * forms. Those call the ViewDataBinding helpers with R.layout.request_new_feature_dialog and cast
 * the result to this type.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

public abstract class RequestNewFeatureDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout feedBackView;

  @NonNull
  public final AppCompatEditText feedbackEdt;

  @NonNull
  public final AppCompatTextView sendUsFeedback;

  @NonNull
  public final AppCompatTextView title;

  /**
   * A subclass calls this with views it has already found; each final field is set once here.
   */
  public RequestNewFeatureDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, FrameLayout feedBackView,
      AppCompatEditText feedbackEdt, AppCompatTextView sendUsFeedback, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.feedBackView = feedBackView;
    this.feedbackEdt = feedbackEdt;
    this.sendUsFeedback = sendUsFeedback;
    this.title = title;
  }

  @NonNull
  public static RequestNewFeatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RequestNewFeatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated dialog view is added to parent; with false, parent
    // only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestNewFeatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RequestNewFeatureDialogBinding>inflateInternal(inflater, R.layout.request_new_feature_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RequestNewFeatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no layout parameters from a container and leaves it unattached.
    return ViewDataBinding.<RequestNewFeatureDialogBinding>inflateInternal(inflater, R.layout.request_new_feature_dialog, null, false, component);
  }

  public static RequestNewFeatureDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestNewFeatureDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library's binding for request_new_feature_dialog is a
    // RequestNewFeatureDialogBinding, and view should be the root of that layout.
    return (RequestNewFeatureDialogBinding)bind(component, view, R.layout.request_new_feature_dialog);
  }
}
