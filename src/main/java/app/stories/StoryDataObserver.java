/*
 * Routes LiveData updates to one of three handlers on a story fragment, chosen by kind. Kind 0
 * passes the value as an Integer tab index, 1 as a Boolean error flag, and any other kind as a
 * download state.
 */
package app.stories;

import androidx.lifecycle.Observer;

import com.garterix.instagram.downloader.screen.stories.detail.DownloadState;
import com.garterix.instagram.downloader.screen.stories.detail.UserStoryFragment;

public final class StoryDataObserver implements Observer {
    public final int kind;
    public final UserStoryFragment fragment;

    public StoryDataObserver(UserStoryFragment userStoryFragment, int i) {
        this.kind = i;
        this.fragment = userStoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each cast assumes the observed value has the type expected for this kind; a mismatch
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                UserStoryFragment.onTabIndexChanged(this.fragment, (Integer) obj);
                return;
            case 1:
                UserStoryFragment.onErrorChanged(this.fragment, (Boolean) obj);
                return;
            default:
                UserStoryFragment.onDownloadStateChanged(this.fragment, (DownloadState) obj);
                return;
        }
    }
}
