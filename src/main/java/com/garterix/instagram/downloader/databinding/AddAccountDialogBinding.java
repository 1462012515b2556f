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
 * Data binding class for add_account_dialog. The layout has no views with ids, so the class has no
 * view fields.
 */
public abstract class AddAccountDialogBinding extends ViewDataBinding {
  protected AddAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AddAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddAccountDialogBinding>inflateInternal(inflater, R.layout.add_account_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddAccountDialogBinding>inflateInternal(inflater, R.layout.add_account_dialog, null, false, component);
  }

  public static AddAccountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAccountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddAccountDialogBinding)bind(component, view, R.layout.add_account_dialog);
  }
}
