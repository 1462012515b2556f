/*
 * Declares the typed views of the search layout and the static methods that inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_search, supplying DataBindingUtil's default component when the caller gives
 * none. bind does the same for a view that is already inflated.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snapig.instagramdownloader.R;

/**
 * The class is abstract, so inflateInternal and bind return a concrete subclass, such as
 * FragmentSearchBindingImpl in this package, which fills these fields.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView clearText;

  @NonNull
  public final AppCompatTextView descriptionInputTxt;

  @NonNull
  public final AppCompatEditText edtTxt;

  @NonNull
  public final AppCompatTextView emptyTxt;

  @NonNull
  public final View lineActionBar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final RecyclerView resultRv;

  /**
   * Views are assigned in parameter order. Two same-typed arguments swapped by a caller, such as
   * back and clearText, land in the wrong fields without any error.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView clearText, AppCompatTextView descriptionInputTxt,
      AppCompatEditText edtTxt, AppCompatTextView emptyTxt, View lineActionBar,
      ProgressBar loadingProgress, TextView progressTxt, RecyclerView resultRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clearText = clearText;
    this.descriptionInputTxt = descriptionInputTxt;
    this.edtTxt = edtTxt;
    this.emptyTxt = emptyTxt;
    this.lineActionBar = lineActionBar;
    this.loadingProgress = loadingProgress;
    this.progressTxt = progressTxt;
    this.resultRv = resultRv;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
