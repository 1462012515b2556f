/*
 * Serves as the window insets listener for two kinds of target, picked by the constructor: mode 0
 * pads an OverlayContainer's root with the system bar insets, and mode 1 hands the call to
 * FeedBackDialog.applyWindowInsets.
 */
package overlay;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.garterix.instagram.downloader.screen.dialog.opinion.FeedBackDialog;

import net.Logger;

public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    public final int mode;
    public final Object target;

    public WindowInsetsHandler(OverlayContainer container) {
        mode = 0;
        this.target = container;
    }

    public WindowInsetsHandler(FeedBackDialog temp) {
        mode = 1;
        this.target = temp;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets2) {
        switch (mode) {
            case 0: {
                WindowInsets insets = insets2;
                int paddingTop, paddingBottom;
                OverlayContainer container = (OverlayContainer) target;
                // From API 23 the root's own root window insets are read in place of the ones
                // passed in.
                if (Build.VERSION.SDK_INT >= 23) {
                    insets = container.root.getRootWindowInsets();
                }
                // API 30 added typed insets; older releases fall back to the system window inset
                // getters.
                if (Build.VERSION.SDK_INT >= 30) {
                    Insets systemInsets = insets.getInsets(WindowInsets.Type.systemBars());
                    paddingTop = systemInsets.top;
                    paddingBottom = systemInsets.bottom;
                } else {
                    paddingTop = insets.getSystemWindowInsetTop();
                    paddingBottom = insets.getSystemWindowInsetBottom();
                }
                Logger.debug("Padding: " + paddingTop + ", " + paddingBottom);
                // Only top and bottom are padded, so the overlay content stays clear of the top
                // and bottom system bars.
                container.root.setPadding(0, paddingTop, 0, paddingBottom);
                return insets2;
            }

            default:
                return FeedBackDialog.applyWindowInsets((FeedBackDialog) target, view, insets2);
        }
    }
}
