/*
 * Opens the login dialog fragment at most once per fragment manager and hands it a listener for
 * the resulting cookie data. The one-argument form passes a listener that ignores the result.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentManager;

import app.cookies.CookieData;
import com.garterix.instagram.downloader.screen.dialog.LoginInstagramDialog;

import kotlin.Unit;

public final class LoginDialogKt {
    public static final void showLoginDialog(FragmentManager fragmentManager) {
        show(fragmentManager, NoOpListener.INSTANCE);
    }

    public static final void show(FragmentManager fragmentManager, Function1<? super CookieData, Unit> listener) {
        // The tag check stops a second copy from being added while one is already registered.
        if (fragmentManager.findFragmentByTag("LOGIN_INSTA_DIALOG") == null) {
            LoginInstagramDialog dialog = new LoginInstagramDialog();
            dialog.setListener(listener);
            dialog.show(fragmentManager, "LOGIN_INSTA_DIALOG");
        }
    }
}
