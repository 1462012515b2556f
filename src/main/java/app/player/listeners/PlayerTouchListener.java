/*
 * Toggles the preview controls when a finger lifts anywhere on the player's root view, by flipping
 * the controller's controlsVisible flag.
 */
package app.player.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class PlayerTouchListener implements View.OnTouchListener {
   public final VideoPreviewController controller;

   public PlayerTouchListener(VideoPreviewController videoPreviewController) {
      this.controller = videoPreviewController;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      VideoPreviewController videoPreviewController = this.controller;
      // Action 1 is ACTION_UP: toggle the controls on release
      if (motionEvent.getAction() == 1) {
         videoPreviewController.setControlsVisible(true ^ videoPreviewController.controlsVisible);
         return true;
      }
      // Every event is consumed, including ACTION_DOWN, which lets the gesture's later ACTION_UP
      // reach this listener.
      return true;
   }
}
