/*
 * Displays a blocking loading dialog that the user cannot dismiss. onCreate inflates the layout
 * and turns off both outside-touch and back-key cancelling, so the code that shows it must also
 * dismiss it. onAttachedToWindow sets a transparent background and a width tied to screen width
 * and orientation.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.garterix.instagram.downloader.databinding.LoadingDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends Dialog {

    // Half the screen width in landscape, 80% otherwise.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        final Window window = this.getWindow();
        if (window == null) {
            return;
        }
        final double n;
        final double n2;
        // A value of 2 means landscape; for example, a 1080-pixel portrait width gives (int)
        // 864.0, which is 864.
        if (this.getContext().getResources().getConfiguration().orientation == 2) {
            n = this.getContext().getResources().getDisplayMetrics().widthPixels;
            n2 = 0.5;
        }
        else {
            n = this.getContext().getResources().getDisplayMetrics().widthPixels;
            n2 = 0.8;
        }
        final int width = (int) (n * n2);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // -2 is WRAP_CONTENT, letting the height fit the loading layout.
        window.setLayout(width, -2);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The binding is inflated with no parent and not attached; setContentView attaches its
        // root next.
        final LoadingDialogBinding inflate = LoadingDialogBinding.inflate(LayoutInflater.from(this.getContext()), null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), null, false)");
        this.setContentView(inflate.getRoot());
        this.setCanceledOnTouchOutside(false);
        // With cancelling turned off, the back key no longer closes the dialog.
        this.setCancelable(false);
    }

    public LoadingDialog(final Context context) {
        super(context);
    }
}
