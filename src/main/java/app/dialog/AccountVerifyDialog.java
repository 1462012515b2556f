/*
 * Shows a fixed layout as a dialog that can't be cancelled with back or an outside tap. On attach
 * it is sized to a share of the display width and given a transparent window background. No click
 * listeners are attached to the inflated views here.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garterix.instagram.downloader.databinding.AccountVerifyDialogBinding;

public final class AccountVerifyDialog extends Dialog {
    public AccountVerifyDialog(Context context) {
        super(context);
    }

    /**
     * Dialogs do not fill the screen width on their own, so the width is set to
     * half the display width in landscape and 80% of it in portrait.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();
        if (window == null) {
            return;
        }


        // Example: a 1080-pixel-wide portrait display gives 0.8 × 1080 = 864, and a 2340-pixel
        // landscape width gives 1170. The cast drops any fraction.
        int width =
                (int) ((getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                        ?
                        (0.5 * getContext().getResources().getDisplayMetrics().widthPixels)
                        :
                        (0.8 * getContext().getResources().getDisplayMetrics().widthPixels));

        // This runs on each attach, so a dialog shown again later takes the width for the
        // orientation current at that time.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onCreate(Bundle creationInfo) {
        super.onCreate(creationInfo);

        AccountVerifyDialogBinding binding = AccountVerifyDialogBinding.inflate(LayoutInflater.from(getContext()), null, false);
        View view = binding.getRoot();
        setContentView(view);

        setCancelable(false);
    }


}
