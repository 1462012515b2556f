/*
 * Routes LiveData updates to a story fragment's player, child-story or loading handler, chosen by
 * kind 0, 1 or any other value. The value is cast to ExoPlayer, StoryItem or Boolean to match.
 */
package app.stories;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.ExoPlayer;
import com.garterix.instagram.downloader.screen.stories.detail.UserStoryFragment;

import app.stories3.StoryItem;

public final class StoryPlayerObserver implements Observer {
    public final int kind;
    public final UserStoryFragment fragment;

    public StoryPlayerObserver(UserStoryFragment userStoryFragment, int i) {
        this.kind = i;
        this.fragment = userStoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kinds 0 and 1 must match exactly, and every other kind falls through to the loading
        // handler. A value of the wrong type for its kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                UserStoryFragment.onPlayerChanged(this.fragment, (ExoPlayer) obj);
                return;
            case 1:
                UserStoryFragment.onChildStoryChanged(this.fragment, (StoryItem) obj);
                return;
            default:
                UserStoryFragment.onLoadingChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}
