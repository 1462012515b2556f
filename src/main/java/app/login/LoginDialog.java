package app.login;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.LoginDialogBinding;
import com.garterix.instagram.downloader.screen.login.LoginWebView;

import app.cookies.CookieData;
import app.util2.DownloaderUtils;

import lifecycle.ClickHandler;

public final class LoginDialog extends Dialog {

    public final ComponentActivity activity;

    public final Function1<CookieData, Unit> onLoginSuccess;

    /**
     * Always 0.
     */
    public static final int DEFAULT_FLAGS;

    /**
     * The binding must exist, so calling dismiss before onCreate fails the null check.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        LoginDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LoginWebView loginWebView = binding.loginWebView;
        loginWebView.setListener(null);
    }

    public LoginDialogBinding binding;

    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        LoginDialogBinding binding = this.binding = LoginDialogBinding.inflate(getLayoutInflater());

        Intrinsics.checkNotNull(binding);
        setContentView(binding.getRoot());
        // Runs before the login page loads.
        DownloaderUtils.clearCookies();
        binding = this.binding;
        Intrinsics.checkNotNull(binding);

        LoginWebView webView = binding.loginWebView;

        webView.loadUrl("https://www.instagram.com/");
        // Web view errors go to onWebViewError and captured cookies go to onLoginSuccess.
        webView.setListener(
                new WebViewListener(
                        new OnWebViewErrorAction(this),
                        new OnLoginSuccessAction(this)
                )
        );
        binding = this.binding;
        Intrinsics.checkNotNull(binding);

        binding.close.setOnClickListener(new ClickHandler(this));
    }

    /**
     * onLoginSuccess receives null when the web view reports an error.
     */
    public LoginDialog(ComponentActivity activity, Function1<? super CookieData, Unit> onLoginSuccess) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        this.onLoginSuccess = (Function1<CookieData, Unit>) onLoginSuccess;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
