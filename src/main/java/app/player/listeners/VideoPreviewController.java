/*
 * Drives a video preview's custom controls around an ExoPlayer held in the public, nullable player
 * field, and every use of that field is null-checked. It routes the button clicks, seek bar drags
 * and root touches to itself. A 200 ms task that reposts itself on the main looper keeps the
 * remaining-time label and the seek bar in step, and a second task hides the controls after 3
 * seconds. PlayerEventListener calls updateState, play, seekTo and updatePlayPauseIcon as the
 * player changes state.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.FragmentPreviewVideoChildBinding;
import com.garterix.instagram.downloader.ui.player.LoadState;

import java.util.Locale;

import app.util2.DownloaderUtils;
import app.util2.ViewBindings2;
import app.util2.ViewUtilKt;

@SuppressLint("ClickableViewAccessibility")
public final class VideoPreviewController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
   public final FragmentPreviewVideoChildBinding binding;
   /**
    * True until the first ready state, when PlayerEventListener calls play once and then clears
    * it.
    */
   public boolean autoPlay;
   /**
    * Tracks whether the controls are shown; setControlsVisible writes it and PlayerTouchListener
    * flips it on each tap.
    */
   public boolean controlsVisible;
   /**
    * A main-looper handler, so both tasks run on the UI thread and can touch the views.
    */
   public final Handler handler;
   public Runnable hideControlsTask;
   public ExoPlayer player;
   public Runnable updateProgressTask;

   public VideoPreviewController(FragmentPreviewVideoChildBinding fragmentPreviewVideoChildBinding) {
      this.binding = fragmentPreviewVideoChildBinding;
      this.handler = new Handler(Looper.getMainLooper());
      // Refreshes the remaining time and the seek bar while playing
      this.updateProgressTask = new Runnable() {
         @Override
         public void run() {
            ExoPlayer exoPlayer = player;
            // With no player attached, position and duration are both 0, so the label reads 00:00
            // and the bar resets.
            long position = exoPlayer != null ? exoPlayer.getContentPosition() : 0L;
            long duration = exoPlayer != null ? exoPlayer.getDuration() : 0L;
            binding.duration.setText(formatDuration(duration - position));
            binding.seekbar.setProgress((int) position);
            // The task reposts itself only while playing, so the loop stops on its own after a
            // pause or at the end; play and onStopTrackingTouch start it again.
            if (isPlayerPlaying()) {
               handler.postDelayed(this, 200L);
            }
         }
      };
      this.hideControlsTask = () -> setControlsVisible(false);
      this.controlsVisible = true;
      this.autoPlay = true;
      // The two play/pause buttons and the previous and next buttons all call onClick, which tells
      // them apart by view id.
      View[] views = new View[4];
      views[0] = fragmentPreviewVideoChildBinding.playPauseBottom;
      views[1] = fragmentPreviewVideoChildBinding.playPauseCenter;
      views[2] = fragmentPreviewVideoChildBinding.previous;
      views[3] = fragmentPreviewVideoChildBinding.next;
      ViewUtilKt.setClickListeners(this, views);
      fragmentPreviewVideoChildBinding.duration.setText(this.formatDuration(0L));
      fragmentPreviewVideoChildBinding.seekbar.setOnSeekBarChangeListener(this);
      fragmentPreviewVideoChildBinding.getRoot().setOnTouchListener(new PlayerTouchListener(this));
   }

   // Formats milliseconds as [h:]mm:ss
   public final String formatDuration(long millis) {
      // Example: 3725000 ms is 3725 s, so hours is 1, totalMinutes 62, minutes 62-60=2 and seconds
      // 3725-120-3600=5, giving "1:02:05"; 65000 ms gives "01:05" with no hour part, and hours are
      // never zero-padded.
      long totalSeconds = millis / 1000;
      long hours = totalSeconds / 3600;
      long totalMinutes = totalSeconds / 60;
      long hourMinutes = hours * 60;
      long minutes = totalMinutes - hourMinutes;
      long seconds = totalSeconds - minutes * 60 - hourMinutes * 60;
      return String.format(Locale.ENGLISH, "%s%02d:%02d", hours == 0L ? "" : hours + ":", minutes, seconds);
   }

   /**
    * Returns false when no player is attached, so callers treat a missing player as paused.
    */
   public final boolean isPlayerPlaying() {
      ExoPlayer exoPlayer = this.player;
      return exoPlayer != null && exoPlayer.isPlaying();
   }

   /**
    * The header and center group are tied to LOADED, the bottom bar to LOADED or ERROR, the
    * loading view to LOADING and the error view to ERROR, each through a ViewUtilKt or
    * ViewBindings2 helper.
    */
   public final void updateState(LoadState loadState) {
      FragmentPreviewVideoChildBinding fragmentPreviewVideoChildBinding = this.binding;
      View headerView = fragmentPreviewVideoChildBinding.headerView;
      ViewUtilKt.setVisibleForState(headerView, loadState, new LoadState[]{LoadState.LOADED});
      ConstraintLayout constraintLayout = fragmentPreviewVideoChildBinding.viewGroupCenter;
      ViewUtilKt.setVisibleForState(constraintLayout, loadState, LoadState.LOADED);
      ConstraintLayout constraintLayout2 = fragmentPreviewVideoChildBinding.viewGroupBottom;
      ViewUtilKt.setVisibleForState(constraintLayout2, loadState, new LoadState[]{LoadState.LOADED, LoadState.ERROR});
      FrameLayout loadingView = fragmentPreviewVideoChildBinding.loadingView;
      boolean loading = loadState == LoadState.LOADING;
      ViewBindings2.setVisibleItem(loadingView, loading);
      ConstraintLayout constraintLayout3 = fragmentPreviewVideoChildBinding.errorView;
      ViewUtilKt.setVisibleOrInvisibleForState(constraintLayout3, loadState, LoadState.ERROR);
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Only user drags trigger a seek; setProgress calls from the progress task and from seekTo
      // arrive with fromUser false, so they don't feed back into seekTo.
      if (fromUser) {
         this.seekTo(progress);
      }
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
      // Stops the progress task so it can't move the thumb while the user drags it.
      this.handler.removeCallbacks(this.updateProgressTask);
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
      if (seekBar == null) {
         return;
      }
      this.seekTo(seekBar.getProgress());
      this.handler.postDelayed(this.updateProgressTask, 200L);
   }

   /**
    * Sets playWhenReady, switches both icons to pause, and queues the progress loop and the
    * 3-second auto-hide.
    */
   public final void play() {
      ExoPlayer exoPlayer = this.player;
      if (exoPlayer != null) {
         exoPlayer.setPlayWhenReady(true);
      }
      this.updatePlayPauseIcon(true);
      this.handler.postDelayed(this.updateProgressTask, 200L);
      this.handler.postDelayed(this.hideControlsTask, 3000L);
   }

   public final void seekTo(long position) {
      ExoPlayer exoPlayer = this.player;
      if (exoPlayer != null) {
         // The current window index is kept, so only the position within the current item changes.
         exoPlayer.seekTo(exoPlayer.getCurrentWindowIndex(), position);
      }
      if ((exoPlayer = this.player) != null) {
         // The label shows the remaining time from the requested position (duration 60000 at
         // position 15000 gives "00:45"), while the bar reads the player's position after the
         // seek.
         long duration = exoPlayer.getDuration();
         this.binding.duration.setText(this.formatDuration(duration - position));
         SeekBar seekBar = this.binding.seekbar;
         ExoPlayer currentPlayer = this.player;
         seekBar.setProgress(currentPlayer != null ? (int) currentPlayer.getCurrentPosition() : 0);
      }
   }

   public final void setControlsVisible(boolean visible) {
      this.controlsVisible = visible;
      View headerView = this.binding.headerView;
      DownloaderUtils.animateSlideFade(headerView, visible, -1.0f, 0.0f);
      FragmentPreviewVideoChildBinding fragmentPreviewVideoChildBinding = this.binding;
      // Clearing stops any fade still running, so a quick second toggle starts a new animation.
      fragmentPreviewVideoChildBinding.viewGroupCenter.clearAnimation();
      float fromAlpha = visible ? 0.0f : 1.0f;
      float toAlpha = visible ? 1.0f : 0.0f;
      AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
      animation.setDuration(300L);
      fragmentPreviewVideoChildBinding.viewGroupCenter.startAnimation(animation);
      ConstraintLayout viewGroupBottom = this.binding.viewGroupBottom;
      DownloaderUtils.animateSlideFade(viewGroupBottom, visible, 1.0f, 0.0f);
      fragmentPreviewVideoChildBinding = this.binding;
      viewGroupBottom = fragmentPreviewVideoChildBinding.viewGroupBottom;
      ViewBindings2.setVisibleItem(viewGroupBottom, visible);
      ConstraintLayout constraintLayout = fragmentPreviewVideoChildBinding.viewGroupCenter;
      ViewBindings2.setVisibleItem(constraintLayout, visible);
      headerView = fragmentPreviewVideoChildBinding.headerView;
      ViewBindings2.setVisibleItem(headerView, visible);
      // Showing the controls arms the 3-second auto-hide, and hiding them cancels any pending one.
      if (visible) {
         this.handler.postDelayed(this.hideControlsTask, 3000L);
      } else {
         this.handler.removeCallbacks(this.hideControlsTask);
      }
   }

   public final void updatePlayPauseIcon(boolean playing) {
      AppCompatImageView appCompatImageView = this.binding.playPauseCenter;
      // The center and bottom buttons use different drawables but always switch together.
      int iconRes = playing ? R.drawable.player_pause_icon : R.drawable.player_play_icon;
      appCompatImageView.setImageResource(iconRes);
      appCompatImageView = this.binding.playPauseBottom;
      iconRes = playing ? R.drawable.preview_pause_white_icon : R.drawable.preview_play_white_icon;
      appCompatImageView.setImageResource(iconRes);
   }

   @Override
   public final void onClick(View view) {
      // A null view gives a null id that matches no button, so the click does nothing.
      Integer clickedId;
      if (view != null) {
         clickedId = Integer.valueOf(view.getId());
      } else {
         clickedId = null;
      }
      int id = this.binding.playPauseBottom.getId();
      if (clickedId != null && clickedId == id) {
         // Pausing stops the progress loop but leaves the auto-hide timer running.
         if (this.isPlayerPlaying()) {
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
               exoPlayer.setPlayWhenReady(false);
            }
            this.updatePlayPauseIcon(false);
            this.handler.removeCallbacks(this.updateProgressTask);
            return;
         }
         this.play();
         return;
      }
      // The center button behaves exactly like the bottom one.
      id = this.binding.playPauseCenter.getId();
      if (clickedId != null && clickedId == id) {
         if (this.isPlayerPlaying()) {
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
               exoPlayer.setPlayWhenReady(false);
            }
            this.updatePlayPauseIcon(false);
            this.handler.removeCallbacks(this.updateProgressTask);
            return;
         }
         this.play();
         return;
      } else {
         id = this.binding.previous.getId();
         if (clickedId != null && clickedId == id) {
            // Skipping cancels any pending auto-hide, so the controls stay visible after the jump.
            this.handler.removeCallbacks(this.hideControlsTask);
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer == null) return;
            // Steps back 5 s, clamped at zero: from 3200 ms it seeks to 0, and from 12000 ms it
            // seeks to 7000.
            long target = exoPlayer.getCurrentPosition() > 5000L ? exoPlayer.getCurrentPosition() - 5000 : 0L;
            this.seekTo(target);
            return;
         }
         id = this.binding.next.getId();
         if (clickedId != null && clickedId == id) {
            this.handler.removeCallbacks(this.hideControlsTask);
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer == null) return;
            // Steps forward 5 s, or jumps to the end when within 5 s of it: with a duration of
            // 60000, a position of 50000 seeks to 55000 and 57000 seeks to 60000.
            long target = exoPlayer.getCurrentPosition() > (int) exoPlayer.getDuration() - 5000
                  ? exoPlayer.getDuration() : exoPlayer.getCurrentPosition() + 5000;
            this.seekTo(target);
         }
      }
   }
}
