/*
 * Shows the disclaimer and records acceptance in AppSettings. Until the user has agreed, the
 * dialog can't be cancelled and the disagree button finishes the hosting activity. Once agreed, it
 * can be dismissed freely and disagree is hidden. The agreed flag is read when onCreate runs, so
 * an instance created before agreement keeps the locked behaviour for its lifetime.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garterix.instagram.downloader.databinding.DisclaimerDialogBinding;

import app.util2.AppSettings;

public final class DisclaimerDialog extends Dialog {
    public final Activity activity;
    public DisclaimerDialogBinding binding;

    public DisclaimerDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle creationInfo) {
        super.onCreate(creationInfo);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DisclaimerDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());

        setCancelable(AppSettings.isDisclaimerAgreed());
        setCanceledOnTouchOutside(AppSettings.isDisclaimerAgreed());

        // Agreement is saved before dismissing, so the next dialog created reads the flag as true.
        binding.agree.setOnClickListener(v -> {
            AppSettings.setDisclaimerAgreed(true);
            dismiss();
        });

        if (!AppSettings.isDisclaimerAgreed()) {
            // Finishing the activity is the only exit left to a user who declines, since back and
            // outside taps are disabled in that state.
            binding.disagree.setOnClickListener(v -> activity.finish());
        } else {
            binding.disagree.setVisibility(View.GONE);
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
