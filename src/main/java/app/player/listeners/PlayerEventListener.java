/*
 * Turns ExoPlayer state changes into updates on a VideoPreviewController. An error switches the
 * controller to the ERROR view. Reaching the ready state sizes the seek bar, shows the loaded
 * view, and then either starts the first playback or restores the icons, progress polling and
 * auto-hide. Reaching the end rewinds to zero and pauses.
 */
package app.player.listeners;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.garterix.instagram.downloader.ui.player.LoadState;

import com.google.android.exoplayer2.video.VideoSize;

/**
 * Only onPlayerError and onPlaybackStateChanged react to player events; every other callback
 * keeps Player.Listener's empty default.
 */
public final class PlayerEventListener implements Player.Listener {
   public final VideoPreviewController controller;
   public final ExoPlayer player;

   @Override
   public void onPlayerError(ExoPlaybackException error) {
      this.controller.updateState(LoadState.ERROR);
   }

   @Override
   public void onPlaybackStateChanged(int state) {
      // 3: ready to play
      if (state == 3) {
         // The seek bar's range is the duration in milliseconds cast to int, so its progress
         // values and the positions passed to seekTo use the same unit.
         this.controller.binding.seekbar.setMax((int)this.player.getDuration());
         this.controller.updateState(LoadState.LOADED);
         VideoPreviewController videoPreviewController = this.controller;
         // autoPlay starts out true in the controller, so the first ready state plays once and
         // clears the flag; every later ready state takes the else branch.
         if (videoPreviewController.autoPlay) {
            videoPreviewController.play();
            this.controller.autoPlay = false;
         } else {
            videoPreviewController.controlsVisible = true;
            if (this.controller.isPlayerPlaying()) {
               this.controller.updatePlayPauseIcon(true);
               VideoPreviewController videoPreviewController2 = this.controller;
               // The task is removed before it is posted again, so only one progress loop stays
               // queued; updateProgressTask reposts itself every 200 ms while playing.
               videoPreviewController2.handler.removeCallbacks(videoPreviewController2.updateProgressTask);
               VideoPreviewController videoPreviewController3 = this.controller;
               videoPreviewController3.handler.postDelayed(videoPreviewController3.updateProgressTask, 200L);
               VideoPreviewController videoPreviewController4 = this.controller;
               // This arms the 3-second auto-hide so the controls fade once playback resumes.
               videoPreviewController4.handler.postDelayed(videoPreviewController4.hideControlsTask, 3000L);
            } else {
               this.controller.updatePlayPauseIcon(false);
            }
         }
      }
      // 4: playback ended, rewind and stop
      if (state == 4) {
         ExoPlayer exoPlayer = this.player;
         // Seeking to 0 before passing false to setPlayWhenReady leaves the bar and the label reset to the start
         // once playback finishes.
         this.controller.seekTo(0L);
         exoPlayer.setPlayWhenReady(false);
         this.controller.updatePlayPauseIcon(false);
      }
   }

   public PlayerEventListener(VideoPreviewController videoPreviewController, ExoPlayer exoPlayer) {
      this.controller = videoPreviewController;
      this.player = exoPlayer;
   }
}
