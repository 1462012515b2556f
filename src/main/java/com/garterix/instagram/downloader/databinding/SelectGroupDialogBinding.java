/*
 * Declares the base binding for a dialog with a title and three radio buttons, each paired with a
 * separate plain View. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil using this layout's id, and the library returns the binding registered for it.
 * Overloads that take no component pass the default component. Updates to the views after binding
 * are left to the subclass.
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
 * Each field is set once in the constructor from views that the subclass has already located, so
 * it never changes afterwards.
 */
public abstract class SelectGroupDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton non;

  @NonNull
  public final View nonBtn;

  @NonNull
  public final RadioButton post;

  @NonNull
  public final View postBtn;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RadioButton user;

  @NonNull
  public final View userBtn;

  /**
   * _localFieldCount is the number of observed fields; the implementation class passes 0.
   */
  public SelectGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton non, View nonBtn, RadioButton post, View postBtn, AppCompatTextView title,
      RadioButton user, View userBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.non = non;
    this.nonBtn = nonBtn;
    this.post = post;
    this.postBtn = postBtn;
    this.title = title;
    this.user = user;
    this.userBtn = userBtn;
  }

  @NonNull
  public static SelectGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SelectGroupDialogBinding>inflateInternal(inflater, R.layout.select_group_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectGroupDialogBinding>inflateInternal(inflater, R.layout.select_group_dialog, null, false, component);
  }

  public static SelectGroupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectGroupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by this layout's id and casts the resulting binding to this base
    // type.
    return (SelectGroupDialogBinding)bind(component, view, R.layout.select_group_dialog);
  }
}
