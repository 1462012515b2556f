/*
 * Declares the binding type for the stories dialog layout, which holds the layout's
 * StoriesViewPager and offers static bind and inflate entry points. Each overload ends in one of
 * two ViewDataBinding helpers: bind with the layout id, or inflateInternal. DataBindingUtil's
 * default component is passed unless the caller supplies one. A concrete subclass passes the pager
 * through the constructor, so the field is set once and stays final.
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
import com.garterix.instagram.downloader.ui.stories.StoriesViewPager;

public abstract class FragmentStoriesDialogBinding extends ViewDataBinding {
  @NonNull
  public final StoriesViewPager viewPager;

  /**
   * Subclasses pass in the pager found in the layout, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public FragmentStoriesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoriesViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public static FragmentStoriesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoriesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind chooses the binding by the fixed R.layout.fragment_stories_dialog id,
    // not by the view passed in, and that is what the cast relies on.
    return (FragmentStoriesDialogBinding)bind(component, view, R.layout.fragment_stories_dialog);
  }

  @NonNull
  public static FragmentStoriesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoriesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoriesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStoriesDialogBinding)inflateInternal(inflater, R.layout.fragment_stories_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoriesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false, so the caller
    // must add the returned root to a view hierarchy itself.
    return (FragmentStoriesDialogBinding)inflateInternal(inflater, R.layout.fragment_stories_dialog, null, false, component);
  }
}
