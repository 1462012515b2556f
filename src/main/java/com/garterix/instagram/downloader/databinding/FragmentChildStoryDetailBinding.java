/*
 * Declares the views and one bindable flag of the child story detail layout; the concrete subclass
 * fills the fields and implements setIsImage. Every inflate and bind overload ends in
 * ViewDataBinding with the fragment_child_story_detail layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.player.PlayerControllerView;
import com.garterix.instagram.downloader.ui.stories.SwipeTouchView;

public abstract class FragmentChildStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final PlayerControllerView playerControllerView;

  @NonNull
  public final SwipeTouchView swipeView;

  /**
   * Backing value for isImage. It stays null until setIsImage is called, and the subclass reads it
   * when it rebinds.
   */
  @Bindable
  public Boolean mIsImage;

  public FragmentChildStoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView check, AppCompatImageView image, PlayerControllerView playerControllerView,
      SwipeTouchView swipeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.image = image;
    this.playerControllerView = playerControllerView;
    this.swipeView = swipeView;
  }

  /**
   * The subclass stores the value and schedules a rebind instead of updating views at once.
   */
  public abstract void setIsImage(@Nullable Boolean isImage);

  @Nullable
  public Boolean getIsImage() {
    return mIsImage;
  }

  @NonNull
  public static FragmentChildStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChildStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<FragmentChildStoryDetailBinding>inflateInternal(inflater, R.layout.fragment_child_story_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChildStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentChildStoryDetailBinding>inflateInternal(inflater, R.layout.fragment_child_story_detail, null, false, component);
  }

  public static FragmentChildStoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildStoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding runtime picks the binding class from the layout id; the cast expects this
    // class or a subclass.
    return (FragmentChildStoryDetailBinding)bind(component, view, R.layout.fragment_child_story_detail);
  }
}
