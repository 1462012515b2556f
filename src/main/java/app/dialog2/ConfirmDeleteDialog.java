/*
 * Shows a confirmation dialog before deleting a photo, video or post. onCreate inflates the
 * layout, then fills the title and description by formatting string templates with the label from
 * getTypeLabel. Cancel closes the dialog, and the OK button gets a ClickHandler built from this
 * dialog. onAttachedToWindow then widens the window to a share of the screen width.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.ConfirmDialogBinding;

import kotlin.NoWhenBranchMatchedException;

import java.util.Arrays;

import lifecycle.ClickHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeleteDialog extends Dialog {

    public static final int DEFAULT_MODE;
    /**
     * Stays null until onCreate runs, so nothing may read it before the dialog is created.
     */
    public ConfirmDialogBinding binding;

    public final TitleType type;
    public final Function0<Unit> onConfirm;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or the
        // window throws.
        this.requestWindowFeature(1);
        this.setCanceledOnTouchOutside(false);
        final LayoutInflater from = LayoutInflater.from(this.getContext());

        final ConfirmDialogBinding inflate = ConfirmDialogBinding.inflate(from);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        this.binding = inflate;
        this.setContentView(inflate.getRoot());
        final ConfirmDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            final TextView titleTxt = binding.titleTxt;
            final String string = this.getContext().getString(R.string.delete_this);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.delete_this)");
            // Each template needs exactly one placeholder for the type label; for example, a
            // template with "%s" and type VIDEO_TITLE yields the template text with the video
            // label in place.
            final String format = String.format(string, Arrays.copyOf(new Object[]{this.getTypeLabel()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            titleTxt.setText(format);
            final TextView des = binding.des;
            final String string2 = this.getContext().getString(R.string.are_you_want_to_delete);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.are_you_want_to_delete)");
            final String format2 = String.format(string2, Arrays.copyOf(new Object[]{this.getTypeLabel()}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            des.setText(format2);

            binding.cancel.setOnClickListener(view -> dismiss());

            // The handler receives the whole dialog, so it can reach onConfirm and dismiss through
            // it.
            final ClickHandler clickHandler = new ClickHandler(this);
            binding.ok.setOnClickListener(clickHandler);
        }
    }

    /**
     * onConfirm is only stored here; it is read through the ClickHandler, not called by the dialog
     * itself.
     */
    public ConfirmDeleteDialog(final Context context, final TitleType type, final Function0<Unit> onConfirm) {
        super(context);
        this.type = type;
        this.onConfirm = onConfirm;
    }

    /**
     * Maps the enum ordinal to a string resource: 0 is photo, 1 is video and 2 is post_lower. A
     * new TitleType constant without a branch here would throw NoWhenBranchMatchedException. A
     * null type fails on ordinal().
     */
    public final String getTypeLabel() {
        final int ordinal = this.type.ordinal();
        final String string;
        final String s;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                else {
                    string = this.getContext().getString(R.string.post_lower);
                    s = "context.getString(R.string.post_lower)";
                }
            }
            else {
                string = this.getContext().getString(R.string.video);
                s = "context.getString(R.string.video)";
            }
        }
        else {
            string = this.getContext().getString(R.string.photo);
            s = "context.getString(R.string.photo)";
        }
        Intrinsics.checkNotNullExpressionValue(string, s);
        return string;
    }

    // Half the screen width in landscape, 90% otherwise.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        final Window window = this.getWindow();
        if (window == null) {
            return;
        }
        final double n;
        final double n2;
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE. For example, a
        // 1080-pixel-wide portrait screen gives 972, and a 2340-pixel landscape screen gives 1170.
        if (this.getContext().getResources().getConfiguration().orientation == 2) {
            n = this.getContext().getResources().getDisplayMetrics().widthPixels;
            n2 = 0.5;
        }
        else {
            n = this.getContext().getResources().getDisplayMetrics().widthPixels;
            n2 = 0.9;
        }
        // Casting to int truncates rather than rounds.
        final int width = (int) (n * n2);
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // A height of -2 is WRAP_CONTENT, so the height follows the inflated content.
        window.setLayout(width, -2);
    }

}
