package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garterix.instagram.downloader.ui.stories.CircleImageView;
import com.snapig.instagramdownloader.R;

/**
 * Data binding class for account_timeout_dialog: the avatar and name of the account whose session
 * ended, and its two buttons.
 */
public abstract class AccountTimeoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView loginBtn;

  @NonNull
  public final AppCompatTextView logoutBtn;

  @NonNull
  public final AppCompatTextView userName;

  protected AccountTimeoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar,
      AppCompatTextView loginBtn,
      AppCompatTextView logoutBtn,
      AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.loginBtn = loginBtn;
    this.logoutBtn = logoutBtn;
    this.userName = userName;
  }

  @NonNull
  public static AccountTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountTimeoutDialogBinding>inflateInternal(inflater, R.layout.account_timeout_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountTimeoutDialogBinding>inflateInternal(inflater, R.layout.account_timeout_dialog, null, false, component);
  }

  public static AccountTimeoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountTimeoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountTimeoutDialogBinding)bind(component, view, R.layout.account_timeout_dialog);
  }
}
