package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

/**
 * Data binding class for instagram_webview_dialog. The layout has no views with ids, so the class
 * has no view fields.
 */
public abstract class InstagramWebviewDialogBinding extends ViewDataBinding {
  protected InstagramWebviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InstagramWebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstagramWebviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstagramWebviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstagramWebviewDialogBinding>inflateInternal(inflater, R.layout.instagram_webview_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InstagramWebviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InstagramWebviewDialogBinding>inflateInternal(inflater, R.layout.instagram_webview_dialog, null, false, component);
  }

  public static InstagramWebviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstagramWebviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstagramWebviewDialogBinding)bind(component, view, R.layout.instagram_webview_dialog);
  }
}
