/*
 * Routes LiveData changes to one of three static CollectionFragment callbacks, each given the
 * fragment and its view binding. The kind chosen at construction decides which callback runs and
 * what type the value must have.
 */
package app.collection3;

import androidx.lifecycle.Observer;

import app.collection.ResultCode;

import com.garterix.instagram.downloader.databinding.FragmentCollectionBinding;
import com.garterix.instagram.downloader.screen.collection.browser.CollectionFragment;

public final class CollectionStateObserver implements Observer {
    public final FragmentCollectionBinding binding;

    public final CollectionFragment fragment;

    public CollectionStateObserver(CollectionFragment fragment, FragmentCollectionBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object state) {
        // Kind 0 casts to ResultCode, while kind 1 and every other kind cast to Boolean, so the
        // value type must match the kind.
        switch (this.kind) {
            case 0: {
                // The binding comes first here, unlike in the other two calls.
                CollectionFragment.onStateChanged(this.binding, this.fragment, (ResultCode) state);
                break;

            }
            case 1: {
                CollectionFragment.onSelectChanged(this.fragment, this.binding, (Boolean) state);
                break;
            }

            default: {
                CollectionFragment.onEmptyChanged(this.fragment, this.binding, (Boolean) state);
                break;
            }

        }
    }

    /**
     * This shortcut constructor always uses kind 0, the ResultCode state callback.
     */
    public CollectionStateObserver(FragmentCollectionBinding fragmentCollectionBinding, CollectionFragment collectionFragment) {
        this.kind = 0;
        this.binding = fragmentCollectionBinding;
        this.fragment = collectionFragment;
    }

    // Selects which fragment callback receives the change.
    public final int kind;
}
