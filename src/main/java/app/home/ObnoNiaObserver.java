/*
 * Forwards LiveData changes to one of two static ObnoNiaDialog callbacks, passing the dialog and
 * its binding. Which callback runs is fixed by which constructor built the observer.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.garterix.instagram.downloader.databinding.ObnoNiaDialogBinding;
import com.garterix.instagram.downloader.screen.home.dialog.story.ObnoNiaDialog;

public final class ObnoNiaObserver implements Observer {
    public final int kind;
    public final ObnoNiaDialogBinding binding;
    public final ObnoNiaDialog fragment;

    /**
     * Binding-first order selects kind 1, the Integer stories-size update, while the dialog-first
     * constructor below selects kind 0, the Boolean bindSelectEmpty call.
     */
    public ObnoNiaObserver(ObnoNiaDialogBinding obnoNiaDialogBinding, ObnoNiaDialog obnoNiaDialog) {
        this.kind = 1;
        this.binding = obnoNiaDialogBinding;
        this.fragment = obnoNiaDialog;
    }

    public ObnoNiaObserver(ObnoNiaDialog obnoNiaDialog, ObnoNiaDialogBinding obnoNiaDialogBinding) {
        this.kind = 0;
        this.fragment = obnoNiaDialog;
        this.binding = obnoNiaDialogBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        ObnoNiaDialog obnoNiaDialog = this.fragment;
        ObnoNiaDialogBinding obnoNiaDialogBinding = this.binding;

        // Any kind other than 0 falls to the Integer branch.
        switch (kind) {
            case 0:
                ObnoNiaDialog.bindSelectEmpty(obnoNiaDialog, obnoNiaDialogBinding, (Boolean) obj);
                return;
            default:
                ObnoNiaDialog.updateStoriesSize(obnoNiaDialogBinding, obnoNiaDialog, (Integer) obj);
                return;
        }
    }
}
