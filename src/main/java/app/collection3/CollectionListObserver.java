/*
 * Forwards LiveData changes to one of two static CollectionFragment callbacks. The kind fixed at
 * construction picks the callback, so one class can serve as both the list observer and the
 * boolean-flag observer.
 */
package app.collection3;

import androidx.lifecycle.Observer;

import com.garterix.instagram.downloader.screen.collection.browser.CollectionFragment;

import java.util.List;

public final class CollectionListObserver implements Observer {
    public final CollectionFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a List and any other kind expects a Boolean, so a value of the other type
        // fails the cast.
        switch (this.kind) {
            case 0: {
                CollectionFragment.onResultChanged(this.fragment, (List) obj);
                break;
            }

            default: {
                CollectionFragment.onCatchingChanged(this.fragment, (Boolean) obj);
                break;
            }
        }
    }

    public CollectionListObserver(CollectionFragment collectionFragment, int kind) {
        this.kind = kind;
        this.fragment = collectionFragment;
    }

    // Selects which fragment callback receives the change.
    public final int kind;
}
