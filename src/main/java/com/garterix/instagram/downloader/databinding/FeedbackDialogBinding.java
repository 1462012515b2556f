/*
 * Declares the typed views of the feedback_dialog layout for the data binding library. Unlike the
 * plain bindings, which build themselves, these static methods pass the layout id to
 * ViewDataBinding, and the library returns the matching FeedbackDialogBinding. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The deprecated overloads let a
 * caller supply its own component.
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

public abstract class FeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cantDownload;

  @NonNull
  public final AppCompatTextView cantSaveToGallery;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView downloadSlow;

  @NonNull
  public final FrameLayout feedBackView;

  @NonNull
  public final AppCompatEditText feedbackEdt;

  @NonNull
  public final AppCompatTextView lowVideoQuality;

  @NonNull
  public final AppCompatTextView sendUsFeedback;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The class is abstract, so this runs only through a subclass. The first three arguments go
   * straight to ViewDataBinding, and each view argument is stored in its field.
   */
  public FeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cantDownload, AppCompatTextView cantSaveToGallery,
      AppCompatImageView close, AppCompatTextView downloadSlow, FrameLayout feedBackView,
      AppCompatEditText feedbackEdt, AppCompatTextView lowVideoQuality,
      AppCompatTextView sendUsFeedback, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cantDownload = cantDownload;
    this.cantSaveToGallery = cantSaveToGallery;
    this.close = close;
    this.downloadSlow = downloadSlow;
    this.feedBackView = feedBackView;
    this.feedbackEdt = feedbackEdt;
    this.lowVideoQuality = lowVideoQuality;
    this.sendUsFeedback = sendUsFeedback;
    this.title = title;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the default component fills
    // the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.feedback_dialog and returns its binding for that layout; the
    // type argument fixes the static return type.
    return ViewDataBinding.<FeedbackDialogBinding>inflateInternal(inflater, R.layout.feedback_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container and without attaching, using the caller's component.
    return ViewDataBinding.<FeedbackDialogBinding>inflateInternal(inflater, R.layout.feedback_dialog, null, false, component);
  }

  public static FeedbackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and the layout id last; the layout id tells
    // the library which binding to build for view.
    return (FeedbackDialogBinding)bind(component, view, R.layout.feedback_dialog);
  }
}
