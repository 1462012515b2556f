/*
 * Asks the user to confirm deleting a media item, with the title and description filled from a
 * label for the item's type. The caller sets onConfirm before the delete button is tapped. Tapping
 * delete runs onConfirm and then closes the dialog, while cancel only closes it. On attach the
 * window is sized to a share of the display width.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.DeleteDialogBinding;
import com.garterix.instagram.downloader.screen.dialog.MediaType;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeleteDialog extends Dialog {
    public final MediaType type;
    /**
     * This field is mutable and may stay null; the delete button checks it before calling.
     */
    public Function0<Unit> onConfirm;

    public DeleteDialog(Context context, MediaType type) {
        super(context);
        this.type = type;
    }

    public DeleteDialogBinding binding;

    @Override
    public void onCreate(Bundle creationInfo) {
        super.onCreate(creationInfo);

        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of the inflate and set below.
        requestWindowFeature(1);

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.delete_dialog,
                null, false
        );

        setContentView(binding.getRoot());

        // Both strings are format patterns whose placeholder receives the type label, for example
        // the video label for a MediaType with ordinal 1.
        binding.title.setText(
                String.format(
                        Locale.getDefault(),
                        getContext().getString(R.string.delete_this_post),
                        getTypeLabel(getContext(), type)
                )
        );

        binding.description.setText(
                String.format(
                        Locale.getDefault(),
                        getContext().getString(R.string.are_you_sure_you_want_to_delete_this_post_permanently),
                        getTypeLabel(getContext(), type)
                )
        );

        binding.cancel.setOnClickListener(v -> dismiss());

        // The callback runs before dismiss, so it sees the dialog still showing. If no callback is
        // set, the button just closes the dialog.
        binding.delete.setOnClickListener(v -> {
            if (onConfirm != null) {
                onConfirm.invoke();
            }
            dismiss();
        });
    }

    public final String getTypeLabel(Context context, MediaType type) {
        // Labels are mapped by declaration position, not by constant name: ordinal 0 gives post, 1
        // gives video, and every other ordinal gives photo. Reordering MediaType's constants
        // changes the labels, and a null type throws NullPointerException here.
        switch (type.ordinal()) {
            case 0:
                return context.getString(R.string.post);
            case 1:
                return context.getString(R.string.video);
            default:
                return context.getString(R.string.photo);
        }
    }


    /**
     * Dialogs do not fill the screen width on their own, so the width is set to
     * half the display width in landscape and 90% of it in portrait.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();
        if (window == null) {
            return;
        }


        // Example: a 1080-pixel portrait width gives 972, and a 2340-pixel landscape width gives
        // 1170.
        int width =
                (int) ((getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                        ?
                        (0.5 * getContext().getResources().getDisplayMetrics().widthPixels)
                        :
                        (0.9 * getContext().getResources().getDisplayMetrics().widthPixels));

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
