package b3;

import com.garterix.instagram.downloader.ui.InstagramWebView;
import com.garterix.instagram.downloader.ui.WebViewState;

/**
 * Reports the page's login state on the UI thread: SUCCESS when the page shows a logged-in user,
 * LOGIN when it asks to log in.
 */
public final class LoginSuccessRunnable implements Runnable {
    public final boolean isSuccess;
    public final InstagramWebView view;

    public LoginSuccessRunnable(boolean isSuccess, InstagramWebView view) {
        this.isSuccess = isSuccess;
        this.view = view;
    }

    @Override
    public final void run() {
        InstagramWebView.Listener listener = this.view.listener;
        if (listener != null) {
            listener.onWebViewStateChanged(this.isSuccess ? WebViewState.SUCCESS : WebViewState.LOGIN);
        }
    }
}
