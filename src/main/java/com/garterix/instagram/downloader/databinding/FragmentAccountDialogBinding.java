/*
 * Holds typed references to the account dialog's views and offers static ways to obtain a binding
 * for that layout. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.fragment_account_dialog to ViewDataBinding so it can build the matching implementation.
 * Every view field is final and set once in the constructor.
 */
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
 * A base class for generated data binding views.
 */
public abstract class FragmentAccountDialogBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView addAccount;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView clear;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;
  @NonNull
  public final android.view.View viewAddAccount;
  @NonNull
  public final android.view.View viewLine;

  public FragmentAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView addAccount,
      androidx.appcompat.widget.AppCompatImageView back,
      androidx.appcompat.widget.AppCompatTextView clear,
      androidx.recyclerview.widget.RecyclerView recycleView,
      androidx.appcompat.widget.AppCompatTextView title, android.view.View viewAddAccount,
      android.view.View viewLine) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
    // FragmentAccountDialogBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccount = addAccount;
    this.back = back;
    this.clear = clear;
    this.recycleView = recycleView;
    this.title = title;
    this.viewAddAccount = viewAddAccount;
    this.viewLine = viewLine;
  }

  public static FragmentAccountDialogBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload, so both bind paths end in the same
    // ViewDataBinding.bind call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding.
   */
  @Deprecated
  public static FragmentAccountDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from R.layout.fragment_account_dialog, since that id
    // selects which binding class is built.
    return (FragmentAccountDialogBinding)bind(bindingComponent, view, R.layout.fragment_account_dialog);
  }

  @NonNull
  public static FragmentAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root still supplies layout parameters, but the new view is not
    // added to it.
    return (FragmentAccountDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated view gets no layout parameters from a container and stays
    // detached.
    return (FragmentAccountDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_dialog, null, false, bindingComponent);
  }
}
