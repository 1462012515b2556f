package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.snapig.instagramdownloader.R;

/**
 * Data binding class for pending_links_dialog: the list of links waiting to be downloaded.
 */
public abstract class PendingLinksDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView linksRv;

  protected PendingLinksDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView linksRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linksRv = linksRv;
  }

  @NonNull
  public static PendingLinksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PendingLinksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingLinksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PendingLinksDialogBinding>inflateInternal(inflater, R.layout.pending_links_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PendingLinksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PendingLinksDialogBinding>inflateInternal(inflater, R.layout.pending_links_dialog, null, false, component);
  }

  public static PendingLinksDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendingLinksDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PendingLinksDialogBinding)bind(component, view, R.layout.pending_links_dialog);
  }
}
