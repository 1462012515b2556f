package app.login;

import androidx.activity.ComponentActivity;

import com.garterix.instagram.downloader.BaseApplication;

import app.cookie.CookieManager2;
import app.cookies.CookieData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores a logged-in account and selects it, then hands the result on. A null result (the login
 * page failed) is handed on without storing anything.
 */
public final class LoginResultHandler extends Lambda implements Function1 {
    public final ComponentActivity activity;
    public final Function1<CookieData, Unit> onLoginSuccess;

    public LoginResultHandler(ComponentActivity activity, Function1<? super CookieData, Unit> onLoginSuccess) {
        super(1);
        this.activity = activity;
        this.onLoginSuccess = (Function1<CookieData, Unit>) onLoginSuccess;
    }

    @Override
    public Object invoke(Object data) {
        CookieData cookieData = (CookieData) data;
        if (cookieData != null) {
            CookieManager2 cookieManager = ((BaseApplication) this.activity.getApplication()).getCookieManager();
            cookieManager.addCookie(cookieData);
            cookieManager.addSelectCookie(cookieData);
        }
        this.onLoginSuccess.invoke(cookieData);
        return Unit.INSTANCE;
    }
}
