package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

/**
 * Data binding class for login_instagram_dialog, which asks the user to log in; confirmBtn opens
 * the login.
 */
public abstract class LoginInstagramDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmBtn;

  protected LoginInstagramDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
  }

  @NonNull
  public static LoginInstagramDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginInstagramDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginInstagramDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginInstagramDialogBinding>inflateInternal(inflater, R.layout.login_instagram_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginInstagramDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginInstagramDialogBinding>inflateInternal(inflater, R.layout.login_instagram_dialog, null, false, component);
  }

  public static LoginInstagramDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginInstagramDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginInstagramDialogBinding)bind(component, view, R.layout.login_instagram_dialog);
  }
}
