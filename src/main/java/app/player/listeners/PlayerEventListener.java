package app.player.listeners;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.garterix.instagram.downloader.ui.player.LoadState;

import java.util.List;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import z2.g0_2;

/**
 * Only onPlayerError and onPlaybackStateChanged react to player events. Every other callback
 * forwards to g0_2 with this listener and its arguments unchanged.
 */
public final class PlayerEventListener implements Player.Listener {
   public final VideoPreviewController controller;
   public final ExoPlayer player;

   @Override
   public void onPlayerError(PlaybackException error) {
      this.controller.updateState(LoadState.ERROR);
   }

   @Override
   public void onPlaybackStateChanged(int state) {
      // 3: ready to play
      if (state == 3) {
         // The seek bar works in milliseconds, so its max is the duration cut to int.
         this.controller.binding.seekbar.setMax((int)this.player.getDuration());
         this.controller.updateState(LoadState.LOADED);
         VideoPreviewController videoPreviewController = this.controller;
         // autoPlay starts playback once. It is cleared here, so a later state 3 (for example
         // after a seek) does not restart playback on its own.
         if (videoPreviewController.autoPlay) {
            videoPreviewController.play();
            this.controller.autoPlay = false;
         } else {
            videoPreviewController.controlsVisible = true;
            if (this.controller.isPlayerPlaying()) {
               this.controller.updatePlayPauseIcon(true);
               VideoPreviewController videoPreviewController2 = this.controller;
               // Removing before posting stops repeated state-3 events from running two progress
               // loops at once.
               videoPreviewController2.handler.removeCallbacks(videoPreviewController2.updateProgressTask);
               VideoPreviewController videoPreviewController3 = this.controller;
               videoPreviewController3.handler.postDelayed(videoPreviewController3.updateProgressTask, 200L);
               VideoPreviewController videoPreviewController4 = this.controller;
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

   @Override
   public void B(boolean flag) {
      g0_2.h(this, flag);
   }

   @Override
   public void C(int i) {
      g0_2.s(this, i);
   }

   @Override
   public void D(TracksInfo arg) {
      g0_2.C(this, arg);
   }

   @Override
   public void E(boolean flag) {
      g0_2.f(this, flag);
   }

   @Override
   public void H(Player.Commands arg) {
      g0_2.a(this, arg);
   }

   @Override
   public void I(Timeline arg, int i) {
      g0_2.A(this, arg, i);
   }

   @Override
   public void J(float f) {
      g0_2.E(this, f);
   }

   @Override
   public void O(DeviceInfo arg) {
      g0_2.c(this, arg);
   }

   @Override
   public void Q(MediaMetadata arg) {
      g0_2.j(this, arg);
   }

   @Override
   public void R(boolean flag) {
      g0_2.x(this, flag);
   }

   @Override
   public void T(Player source, Player.Events arg) {
      g0_2.e(this, source, arg);
   }

   @Override
   public void W(int i, boolean flag) {
      g0_2.d(this, i, flag);
   }

   @Override
   public void X(boolean flag, int i) {
      g0_2.r(this, flag, i);
   }

   @Override
   public void Y(int i) {
      g0_2.v(this, i);
   }

   @Override
   public void Z(MediaItem arg, int i) {
      g0_2.i(this, arg, i);
   }

   @Override
   public void e() {
      g0_2.w(this);
   }

   @Override
   public void e0(boolean flag, int i) {
      g0_2.l(this, flag, i);
   }

   @Override
   public void g(com.google.android.exoplayer2.metadata.Metadata arg) {
      g0_2.k(this, arg);
   }

   @Override
   public void h(VideoSize arg) {
      g0_2.D(this, arg);
   }

   @Override
   public void h0(int first, int second) {
      g0_2.z(this, first, second);
   }

   @Override
   public void i0(PlaybackParameters arg) {
      g0_2.m(this, arg);
   }

   @Override
   public void j0(com.google.android.exoplayer2.source.TrackGroupArray arg, TrackSelectionArray other) {
      g0_2.B(this, arg, other);
   }

   @Override
   public void l0(PlaybackException error) {
      g0_2.q(this, error);
   }

   @Override
   public void m0(boolean flag) {
      g0_2.g(this, flag);
   }

   @Override
   public void o() {
      g0_2.u(this);
   }

   @Override
   public void p(boolean flag) {
      g0_2.y(this, flag);
   }

   @Override
   public void r(List list) {
      g0_2.b(this, list);
   }

   @Override
   public void y(Player.PositionInfo from, Player.PositionInfo to, int i) {
      g0_2.t(this, from, to, i);
   }

   @Override
   public void z(int i) {
      g0_2.o(this, i);
   }
}
