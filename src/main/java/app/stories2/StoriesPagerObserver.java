/*
 * A single lifecycle Observer class serves two roles, chosen by kind. With kind 0, each new value
 * is cast to a List and passed to onStoriesChanged. With any other kind, it is cast to Boolean and
 * passed to onDismissRequested.
 */
package app.stories2;

import androidx.lifecycle.Observer;

import com.garterix.instagram.downloader.screen.stories.dialog.StoriesPagerDialogFragment;

import java.util.List;

/**
 * Quan sát 1 số viewModel
 */

public final class StoriesPagerObserver implements Observer {
    public final int kind;
    public final StoriesPagerDialogFragment fragment;

    public StoriesPagerObserver(StoriesPagerDialogFragment storiesPagerFragment, int kind) {
        this.kind = kind;
        this.fragment = storiesPagerFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                StoriesPagerDialogFragment.onStoriesChanged(this.fragment, (List) value);
                break;
            }
            // This branch covers every kind except 0, so a kind of 5 also routes here. A value
            // that is not a Boolean fails the cast with ClassCastException.
            default: {
                StoriesPagerDialogFragment.onDismissRequested(this.fragment, (Boolean) value);
                break;
            }
        }
    }
}
