/*
 * Holds typed references to the views of the fragment_preview_video_child layout. That layout is a
 * video page with a PlayerView, playback controls, a seek bar and a duration, header details, and
 * loading and error states with a retry control. The static inflate and bind overloads pass this
 * layout's id to ViewDataBinding. The concrete subclass it returns finds the views and hands all
 * twenty-one to the constructor, which stores each one in a final field. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

public abstract class FragmentPreviewVideoChildBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final AppCompatTextView errorTxt;

  @NonNull
  public final ConstraintLayout errorView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatImageView playPauseBottom;

  @NonNull
  public final AppCompatImageView playPauseCenter;

  /**
   * An ExoPlayer UI PlayerView; this binding only holds the reference and never attaches a player
   * to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatImageView previous;

  @NonNull
  public final AppCompatImageView repost;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatImageView share;

  /**
   * Also a plain View, so it can take click listeners but offers no widget-specific methods
   * without a cast.
   */
  @NonNull
  public final View tryAgainBtn;

  @NonNull
  public final AppCompatTextView tryAgainTxt;

  @NonNull
  public final ConstraintLayout viewGroupBottom;

  @NonNull
  public final ConstraintLayout viewGroupCenter;

  /**
   * Twenty-one view arguments follow, sorted by field name. Many neighbours share a type, such as
   * the AppCompatImageView run from next to previous, so the subclass must keep this exact order
   * or views would end up in the wrong fields without a compile error.
   */
  public FragmentPreviewVideoChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, AppCompatImageView delete,
      AppCompatTextView duration, AppCompatImageView errorIcon, AppCompatTextView errorTxt,
      ConstraintLayout errorView, View headerView, FrameLayout loadingView, AppCompatTextView name,
      AppCompatImageView next, AppCompatImageView playPauseBottom,
      AppCompatImageView playPauseCenter, PlayerView playerView, AppCompatImageView previous,
      AppCompatImageView repost, AppCompatSeekBar seekbar, AppCompatImageView share,
      View tryAgainBtn, AppCompatTextView tryAgainTxt, ConstraintLayout viewGroupBottom,
      ConstraintLayout viewGroupCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.delete = delete;
    this.duration = duration;
    this.errorIcon = errorIcon;
    this.errorTxt = errorTxt;
    this.errorView = errorView;
    this.headerView = headerView;
    this.loadingView = loadingView;
    this.name = name;
    this.next = next;
    this.playPauseBottom = playPauseBottom;
    this.playPauseCenter = playPauseCenter;
    this.playerView = playerView;
    this.previous = previous;
    this.repost = repost;
    this.seekbar = seekbar;
    this.share = share;
    this.tryAgainBtn = tryAgainBtn;
    this.tryAgainTxt = tryAgainTxt;
    this.viewGroupBottom = viewGroupBottom;
    this.viewGroupCenter = viewGroupCenter;
  }

  @NonNull
  public static FragmentPreviewVideoChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params, and it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPreviewVideoChildBinding>inflateInternal(inflater, R.layout.fragment_preview_video_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentPreviewVideoChildBinding>inflateInternal(inflater, R.layout.fragment_preview_video_child, null, false, component);
  }

  public static FragmentPreviewVideoChildBinding bind(@NonNull View view) {
    // For a view tree that was already inflated, this attaches using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewVideoChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on the given view and casts the result to this type.
    return (FragmentPreviewVideoChildBinding)bind(component, view, R.layout.fragment_preview_video_child);
  }
}
