/*
 * Editor-action listener that serves two kinds of owner, chosen by which constructor ran. Kind 0
 * hands the event to HeaderViewHolder's static handler. Kind 1 treats the owner as a DialogUtils:
 * on the IME go action it submits the dialog and then hides the soft keyboard from the focused
 * view. Returning true marks the event as consumed.
 */
package editor;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.garterix.instagram.downloader.screen.home.adapter.holder.HeaderViewHolder;

import dialog.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Chooses the branch in onEditorAction and is set only by the constructors: 0 for a header
     * holder, 1 for a dialog.
     */
    public final int actionType;
    public final Object owner;

    @Override
    public final boolean onEditorAction(TextView textView, int type, KeyEvent keyEvent) {
        switch (this.actionType) {
            case 0:
                return HeaderViewHolder.onEditorAction((HeaderViewHolder) this.owner, textView, type, keyEvent);
            default:
                DialogUtils dialog = (DialogUtils) this.owner;
                DialogUtils instance = DialogUtils.instance;
                // Throws if the owner is null, because the dialog constructor does not check it.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // 2 is the IME "go" action
                if (type != 2) {
                    // Returning false for any other action leaves the text view's default handling
                    // in place.
                    return false;
                }
                // The dialog is submitted before the keyboard step, so it still acts when nothing
                // holds focus and that step is skipped.
                dialog.submit();
                Intrinsics.checkNotNullExpressionValue(textView, "v");
                View currentFocus = dialog.getCurrentFocus();
                if (currentFocus != null) {
                    // The service is used only after an instanceof check, so a missing or
                    // different service leaves the keyboard alone instead of throwing.
                    Object systemService = textView.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = null;
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    }
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                return true;
        }
    }

    public EditorActionListener(HeaderViewHolder holder) {
        this.actionType = 0;
        this.owner = holder;
    }

    public EditorActionListener(DialogUtils dialog) {
        this.actionType = 1;
        this.owner = dialog;
    }
}
