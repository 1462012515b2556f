/*
 * Declares the base binding for a sort dialog with a title and two radio buttons, one for name and
 * one for date, each paired with a plain View. The static inflate and bind methods resolve the
 * concrete binding through ViewDataBinding and DataBindingUtil by this layout's id. The overloads
 * without a component use the default one.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

/**
 * Fields are final and are filled once by the subclass constructor from views it has already
 * found.
 */
public abstract class SelectSortDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton sortByDate;

  @NonNull
  public final View sortByDateBtn;

  @NonNull
  public final RadioButton sortByName;

  @NonNull
  public final View sortByNameBtn;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  public SelectSortDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton sortByDate, View sortByDateBtn, RadioButton sortByName, View sortByNameBtn,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortByDate = sortByDate;
    this.sortByDateBtn = sortByDateBtn;
    this.sortByName = sortByName;
    this.sortByNameBtn = sortByNameBtn;
    this.title = title;
  }

  @NonNull
  public static SelectSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for the inflated layout, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<SelectSortDialogBinding>inflateInternal(inflater, R.layout.select_sort_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout root gets no layout params from a container.
    return ViewDataBinding.<SelectSortDialogBinding>inflateInternal(inflater, R.layout.select_sort_dialog, null, false, component);
  }

  public static SelectSortDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectSortDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view through this layout's id and casts it to this base
    // type.
    return (SelectSortDialogBinding)bind(component, view, R.layout.select_sort_dialog);
  }
}
