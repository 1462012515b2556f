package app.view;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * Holds an id, a selected flag and the host cast to a View.
 */
public final class ViewState {

    public @IdRes int idRes = 0;
    public boolean selected = false;
    public final @NonNull View view;

    /**
     * A host that is not a View fails here with ClassCastException.
     */
    public ViewState(ExpandableWidget view) {
        // The host is expected to be a View itself.
        this.view = (View) view;
    }
}
