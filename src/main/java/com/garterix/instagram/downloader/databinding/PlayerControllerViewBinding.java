/*
 * Gives typed access to the thirteen child views of the player controller layout. inflate adds the
 * layout's views straight into the given parent, and then bind looks up each child under that
 * parent by ID, so the parent itself becomes the root. bind checks the views in a fixed order and
 * stops at the first one it cannot find, throwing with that ID's resource name. A caller therefore
 * gets either a binding with every field set or an exception, never a partly filled object.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.snapig.instagramdownloader.R;

import java.util.Objects;

public final class PlayerControllerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView endTimeTxt;

  @NonNull
  public final ConstraintLayout errorBg;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final AppCompatTextView errorTxt;

  @NonNull
  public final ConstraintLayout groupControllerSeekbar;

  @NonNull
  public final RelativeLayout loadingRl;

  @NonNull
  public final AppCompatImageView playPauseBtn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView splitLine;

  @NonNull
  public final AppCompatTextView startTimeTxt;

  @NonNull
  public final AppCompatTextView tryAgainTxt;

  @NonNull
  public final View viewController;

  private PlayerControllerViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView endTimeTxt, @NonNull ConstraintLayout errorBg,
      @NonNull AppCompatImageView errorIcon, @NonNull AppCompatTextView errorTxt,
      @NonNull ConstraintLayout groupControllerSeekbar, @NonNull RelativeLayout loadingRl,
      @NonNull AppCompatImageView playPauseBtn, @NonNull PlayerView playerView,
      @NonNull AppCompatSeekBar seekbar, @NonNull AppCompatTextView splitLine,
      @NonNull AppCompatTextView startTimeTxt, @NonNull AppCompatTextView tryAgainTxt,
      @NonNull View viewController) {
    this.rootView = rootView;
    this.endTimeTxt = endTimeTxt;
    this.errorBg = errorBg;
    this.errorIcon = errorIcon;
    this.errorTxt = errorTxt;
    this.groupControllerSeekbar = groupControllerSeekbar;
    this.loadingRl = loadingRl;
    this.playPauseBtn = playPauseBtn;
    this.playerView = playerView;
    this.seekbar = seekbar;
    this.splitLine = splitLine;
    this.startTimeTxt = startTimeTxt;
    this.tryAgainTxt = tryAgainTxt;
    this.viewController = viewController;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag, because the two-argument LayoutInflater.inflate with a
   * non-null root always attaches the new views to parent; calling this twice on one parent adds a
   * second set of children.
   */
  @NonNull
  public static PlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent must be non-null because the binding's root is the parent itself; checking here gives
    // a message that names the argument instead of a failure deeper in the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.player_controller_view, parent);
    // Binding parent rather than the inflater's return value means the lookups search every child
    // of parent, including any it held before.
    return bind(parent);
  }

  /**
   * Every one of the thirteen IDs must be found under rootView; rootView itself is kept as the
   * root with no type check, unlike the two MotionLayout bindings.
   */
  @NonNull
  public static PlayerControllerViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the ID that failed.
    int id;
    // Each break missingId jumps past the return to the error path; the block ends normally only
    // through that return, so any code after the block runs only when a lookup returned null.
    missingId: {
      id = R.id.end_time_txt;
      AppCompatTextView endTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTxt == null) {
        break missingId;
      }

      id = R.id.error_bg;
      ConstraintLayout errorBg = ViewBindings.findChildViewById(rootView, id);
      if (errorBg == null) {
        break missingId;
      }

      id = R.id.error_icon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_txt;
      AppCompatTextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.group_controller_seekbar;
      ConstraintLayout groupControllerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (groupControllerSeekbar == null) {
        break missingId;
      }

      id = R.id.loading_rl;
      RelativeLayout loadingRl = ViewBindings.findChildViewById(rootView, id);
      if (loadingRl == null) {
        break missingId;
      }

      id = R.id.play_pause_btn;
      AppCompatImageView playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      // The resource name player_View, with its capital V, must match the layout exactly for this
      // lookup to succeed.
      id = R.id.player_View;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.split_line;
      AppCompatTextView splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.start_time_txt;
      AppCompatTextView startTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTxt == null) {
        break missingId;
      }

      id = R.id.try_again_txt;
      AppCompatTextView tryAgainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTxt == null) {
        break missingId;
      }

      id = R.id.view_controller;
      View viewController = ViewBindings.findChildViewById(rootView, id);
      if (viewController == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeeded, so every final field
      // receives a non-null view.
      return new PlayerControllerViewBinding(rootView, endTimeTxt, errorBg, errorIcon, errorTxt,
          groupControllerSeekbar, loadingRl, playPauseBtn, playerView, seekbar, splitLine,
          startTimeTxt, tryAgainTxt, viewController);
    }
    // For example, if error_icon were absent, id still holds R.id.error_icon and the message ends
    // with that ID's full resource name; getResourceName itself throws if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
