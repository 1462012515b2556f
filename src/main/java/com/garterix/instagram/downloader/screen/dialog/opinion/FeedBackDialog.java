/*
 * Feedback sheet, built on BaseOpinionDialog, with a text field, four preset problem rows, a send
 * button and a close button. Tapping a preset row feeds that row's label text, with the field,
 * into writeDescription; tapping send calls sendMail and closes only when isNotEmpty accepts the
 * field. On API level 30 and up, handleWindowInsets pads the root's bottom by the keyboard height.
 * The binding exists between onCreateView and onDestroyView.
 */
package com.garterix.instagram.downloader.screen.dialog.opinion;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.appcompat.widget.AppCompatEditText;

import com.garterix.instagram.downloader.databinding.FeedbackDialogBinding;
import com.garterix.instagram.downloader.screen.dialog.BaseOpinionDialog;

import app.util2.ViewUtilKt;

import overlay.WindowInsetsHandler;

import kotlin.jvm.internal.Intrinsics;

public final class FeedBackDialog extends BaseOpinionDialog implements View.OnClickListener {

    private FeedbackDialogBinding _binding;

    /**
     * Public static entry to the private insets handler, taking the dialog explicitly instead of
     * using this.
     */
    public static WindowInsets applyWindowInsets(FeedBackDialog dialog, View v, WindowInsets insets) {
        return handleWindowInsets(dialog, v, insets);
    }

    /**
     * Takes the label text shown on the cantDownload row at click time, so the written description
     * follows that view's current text.
     */
    private final void cantDownload() {
        FeedbackDialogBinding binding = this.getBinding();
        AppCompatEditText feedbackEdt = binding.feedbackEdt;
        Intrinsics.checkNotNullExpressionValue(feedbackEdt, "feedbackEdt");
        String obj = binding.cantDownload.getText().toString();
        this.writeDescription(feedbackEdt, obj);
    }

    private final void cantSaveToGallery() {
        FeedbackDialogBinding binding = this.getBinding();
        AppCompatEditText feedbackEdt = binding.feedbackEdt;
        Intrinsics.checkNotNullExpressionValue(feedbackEdt, "feedbackEdt");
        String obj = binding.cantSaveToGallery.getText().toString();
        this.writeDescription(feedbackEdt, obj);
    }

    private final void downloadSlow() {
        FeedbackDialogBinding binding = this.getBinding();
        AppCompatEditText feedbackEdt = binding.feedbackEdt;
        Intrinsics.checkNotNullExpressionValue(feedbackEdt, "feedbackEdt");
        String obj = binding.downloadSlow.getText().toString();
        this.writeDescription(feedbackEdt, obj);
    }

    /**
     * checkNotNull throws when called outside the onCreateView to onDestroyView window.
     */
    private final FeedbackDialogBinding getBinding() {
        FeedbackDialogBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final void initOnClick() {
        FeedbackDialogBinding binding = this.getBinding();

        // Six views share this dialog as listener; onClick tells them apart by id, so each needs a
        // distinct id.
        View[] views = new View[]{
                binding.close,
                binding.sendUsFeedback,
                binding.cantDownload,
                binding.downloadSlow,
                binding.cantSaveToGallery,
                binding.lowVideoQuality,
        };

        ViewUtilKt.setClickListeners(this, views);
    }

    private final void lowVideoQuality() {
        FeedbackDialogBinding binding = this.getBinding();
        AppCompatEditText feedbackEdt = binding.feedbackEdt;
        Intrinsics.checkNotNullExpressionValue(feedbackEdt, "feedbackEdt");
        String obj = binding.lowVideoQuality.getText().toString();
        this.writeDescription(feedbackEdt, obj);
    }

    /**
     * Below API level 30 nothing is padded; from 30, a keyboard inset of 600 pixels gives the root
     * 600 pixels of bottom padding and zero on the other sides, and a hidden keyboard resets the
     * bottom to 0.
     */
    private static final WindowInsets handleWindowInsets(FeedBackDialog dialog, View v, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (Build.VERSION.SDK_INT >= 30) {
            int bottom = insets.getInsets(WindowInsets.Type.ime()).bottom;
            dialog.getBinding().getRoot().setPadding(0, 0, 0, bottom);
            insets.getInsets(WindowInsets.Type.ime() | WindowInsets.Type.systemGestures());
        }
        // The insets are returned as received, whatever the API level.
        return insets;
    }

    private final void sendUsFeedback() {
        AppCompatEditText appCompatEditText = this.getBinding().feedbackEdt;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.feedbackEdt");
        // With an empty field, judged by isNotEmpty, the sheet stays open and nothing is sent.
        if (this.isNotEmpty(appCompatEditText)) {
            AppCompatEditText appCompatEditText1 = this.getBinding().feedbackEdt;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText1, "binding.feedbackEdt");
            this.sendMail(appCompatEditText1);
            // Dismisses only after sendMail has been called.
            this.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        FeedbackDialogBinding binding = this.getBinding();
        // A null view yields a null id, which matches no branch, so the click is ignored.
        Integer viewId = view != null ? view.getId() : null;
        int id;
        id = binding.close.getId();
        if (viewId != null && viewId == id) {
            this.dismiss();
            return;
        }

        id = binding.sendUsFeedback.getId();
        if (viewId != null && viewId == id) {
            this.sendUsFeedback();
            return;
        }

        id = binding.cantDownload.getId();
        if (viewId != null && viewId == id) {
            this.cantDownload();
            return;
        }

        id = binding.downloadSlow.getId();
        if (viewId != null && viewId == id) {
            this.downloadSlow();
            return;
        }

        id = binding.cantSaveToGallery.getId();
        if (viewId != null && viewId == id) {
            this.cantSaveToGallery();
            return;
        }

        id = binding.lowVideoQuality.getId();
        if (viewId != null && viewId == id) {
            this.lowVideoQuality();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this._binding = FeedbackDialogBinding.inflate(layoutInflater, viewGroup, false);
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes getBinding throw if a late click or insets callback arrives
        // after the view is gone.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.initOnClick();
        // Registered on the root once the binding exists, with this dialog passed to
        // WindowInsetsHandler.
        this.getBinding().getRoot().setOnApplyWindowInsetsListener(new WindowInsetsHandler(this));
    }
}
