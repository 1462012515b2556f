/*
 * Shows a fixed, non-cancelable dialog whose title reports how many files are being fetched. The
 * window is sized when attached, and the content is inflated in onCreate.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.CollectionDownloadDialogBinding;

import java.util.Locale;

public final class CatchingDialog extends Dialog {
    public final int fileCount;
    /**
     * Null until onCreate inflates the layout.
     */
    public CollectionDownloadDialogBinding binding;

    public CatchingDialog(Context context, int fileCount) {
        super(context);
        this.fileCount = fileCount;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window == null) {
            return;
        }

        // Width is a share of screen width, truncated to int: 1080 px in portrait gives 864, and
        // 2340 px in landscape gives 1170.
        int w = (int) ((getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                ? getContext().getResources().getDisplayMetrics().widthPixels * 0.50
                : getContext().getResources().getDisplayMetrics().widthPixels * 0.80);
        // A transparent window background lets only the layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CollectionDownloadDialogBinding.inflate(
                LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());
        // Back presses and outside touches cannot dismiss the dialog, so code must close it.
        setCancelable(false);

        // Locale.ENGLISH keeps the count in ASCII digits, and the string resource must contain the
        // specifier that fileCount fills.
        binding.title.setText(String.format(Locale.ENGLISH,
                getContext().getString(R.string.catching_3_files), fileCount));
    }
}
