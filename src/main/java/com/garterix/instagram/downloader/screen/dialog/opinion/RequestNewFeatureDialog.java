/*
 * Feature-request sheet built on BaseOpinionDialog with a text field, a send button and a close
 * button. Send passes the field to sendMail when isNotEmpty accepts it; close dismisses. On API
 * level 30 and up a lambda insets listener pads the root's bottom by the keyboard height.
 */
package com.garterix.instagram.downloader.screen.dialog.opinion;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.appcompat.widget.AppCompatEditText;

import com.garterix.instagram.downloader.databinding.RequestNewFeatureDialogBinding;
import com.garterix.instagram.downloader.screen.dialog.BaseOpinionDialog;

import app.util2.ViewUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class RequestNewFeatureDialog extends BaseOpinionDialog implements View.OnClickListener {

    private RequestNewFeatureDialogBinding _binding;

    /**
     * Only usable from onCreateView until onDestroyView; otherwise checkNotNull throws.
     */
    private final RequestNewFeatureDialogBinding getBinding() {
        RequestNewFeatureDialogBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final void initOnClick() {
        RequestNewFeatureDialogBinding binding = this.getBinding();
        View[] views = new View[]{
                binding.close,
                binding.sendUsFeedback,
        };
        // Both views share this dialog as listener and are told apart by id in onClick.
        ViewUtilKt.setClickListeners(this, views);
    }

    /**
     * Below API 30 the root keeps its padding; from 30, a 700-pixel keyboard inset becomes 700
     * pixels of bottom padding with zero on the other sides, and a closed keyboard sets the bottom
     * back to 0.
     */
    private static final WindowInsets handleWindowInsets(RequestNewFeatureDialog dialog, View v, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (Build.VERSION.SDK_INT >= 30) {
            int bottom = insets.getInsets(WindowInsets.Type.ime()).bottom;
            dialog.getBinding().getRoot().setPadding(0, 0, 0, bottom);
            insets.getInsets(WindowInsets.Type.ime() | WindowInsets.Type.systemGestures());
        }
        return insets;
    }

    private final void sendUsFeedback() {
        AppCompatEditText appCompatEditText = this.getBinding().feedbackEdt;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.feedbackEdt");
        // The sheet is not dismissed here, so it stays open after sendMail; an empty field, as
        // judged by isNotEmpty, sends nothing.
        if (this.isNotEmpty(appCompatEditText)) {
            AppCompatEditText appCompatEditText1 = this.getBinding().feedbackEdt;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText1, "binding.feedbackEdt");
            this.sendMail(appCompatEditText1);
        }

    }

    @Override
    public void onClick(View view) {
        RequestNewFeatureDialogBinding binding = this.getBinding();
        // A null view or any other id matches neither branch and is ignored.
        Integer viewId = view != null ? view.getId() : null;
        int id = binding.close.getId();
        if (viewId != null && viewId == id) {
            this.dismiss();
            return;
        }

        id = binding.sendUsFeedback.getId();
        if (viewId != null && viewId == id) {
            this.sendUsFeedback();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this._binding = RequestNewFeatureDialogBinding.inflate(layoutInflater, viewGroup, false);
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding makes later getBinding calls throw instead of touching a destroyed
        // layout.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.initOnClick();
        // The lambda captures this dialog and passes it to the static handler; it is set only
        // after the binding exists.
        this.getBinding().getRoot().setOnApplyWindowInsetsListener((v, insets) -> handleWindowInsets((RequestNewFeatureDialog) this, v, insets));
    }
}
