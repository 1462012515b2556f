/*
 * Asks the user to confirm logging out of either the current account or all accounts. The
 * constructor flag chooses which, and it selects both the title and description strings.
 * Confirming runs the supplied callback and then closes the dialog, while cancel only closes it.
 * On attach the window is sized to a share of the display width.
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
import com.garterix.instagram.downloader.databinding.LogoutAllDialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LogoutDialog extends Dialog {
    public final boolean allAccounts;
    /**
     * This is fixed at construction but may be null; the confirm button checks it before invoking.
     */
    public final Function0<Unit> onConfirm;

    public LogoutDialog(Context context, boolean allAccounts, Function0<Unit> onConfirm) {
        super(context);
        this.allAccounts = allAccounts;
        this.onConfirm = onConfirm;
    }

    public LogoutAllDialogBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(1);

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.logout_all_dialog,
                null, false
        );

        setContentView(binding.getRoot());

        // Example: with allAccounts true, the title comes from log_out_from_all_account and the
        // description from the matching all-accounts string. With false, the single-account pair
        // is used.
        binding.title.setText(
                getContext().getString(
                        allAccounts
                                ? R.string.log_out_from_all_account
                                : R.string.log_out_this_account
                )
        );

        binding.description.setText(
                getContext().getString(
                        allAccounts
                                ? R.string.are_you_sure_you_want_to_logout_from_all_of_your_accounts
                                : R.string.are_you_sure_you_want_to_logout_this_account
                )
        );

        binding.cancel.setOnClickListener(v -> dismiss());

        // The binding names this button delete, but here it is the logout confirm action. The
        // callback runs before dismiss.
        binding.delete.setOnClickListener(v -> {
            if (onConfirm != null) {
                onConfirm.invoke();
            }
            dismiss();
        });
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


        // Example: a 1080-pixel portrait width gives 972.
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
