/*
 * Gives typed access to the four views of the post-list layout, plus a nullable Boolean isEmpty
 * variable that the subclass turns into view visibility. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_post. The bind overloads look up the
 * binding for an already inflated view of that same layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snapig.instagramdownloader.R;

public abstract class FragmentPostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout nativeEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Holds the last value passed to setIsEmpty; it stays null until set, and getIsEmpty returns it
   * unchanged.
   */
  @Bindable
  public Boolean mIsEmpty;

  /**
   * Each view argument fills the final field of the same name; the base constructor gets the
   * binding component, the root and the count of observed local fields.
   */
  public FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, FrameLayout nativeEmpty, RecyclerView recycleView,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nativeEmpty = nativeEmpty;
    this.recycleView = recycleView;
    this.text = text;
  }

  /**
   * The implementation in this document stores the value in mIsEmpty, marks it dirty, announces
   * the change and requests a rebind.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, null, false, component);
  }

  public static FragmentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_post.
    return (FragmentPostBinding)bind(component, view, R.layout.fragment_post);
  }
}
