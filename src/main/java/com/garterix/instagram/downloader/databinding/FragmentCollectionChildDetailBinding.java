/*
 * Declares the two views of the collection child detail layout, an image and a player controller,
 * which a concrete subclass passes in through the constructor. Every inflate and bind path ends in
 * ViewDataBinding with the fragment_collection_child_detail layout id. The overloads without a
 * component argument use DataBindingUtil's default component. There are no bindable variables.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.player.PlayerControllerView;

public abstract class FragmentCollectionChildDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final PlayerControllerView player;

  public FragmentCollectionChildDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, PlayerControllerView player) {
    // _localFieldCount goes straight to ViewDataBinding; the views are stored as given, without
    // null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.player = player;
  }

  @NonNull
  public static FragmentCollectionChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and takes no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectionChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root only when attachToRoot is true, and returns the binding the
    // runtime builds for this layout.
    return ViewDataBinding.<FragmentCollectionChildDetailBinding>inflateInternal(inflater, R.layout.fragment_collection_child_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<FragmentCollectionChildDetailBinding>inflateInternal(inflater, R.layout.fragment_collection_child_detail, null, false, component);
  }

  public static FragmentCollectionChildDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionChildDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding class from the layout id; the cast expects this class or a
    // subclass.
    return (FragmentCollectionChildDetailBinding)bind(component, view, R.layout.fragment_collection_child_detail);
  }
}
