package app.login;

import app.cookies.CookieData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the two callbacks; equality depends on the callbacks' own equals.
 */
public final class WebViewListener {
    public final Function0<Unit> onWebViewError;
    public final Function1<CookieData, Unit> onLoginSuccess;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WebViewListener)) return false;

        WebViewListener other = (WebViewListener) o;
        if (!Intrinsics.areEqual(this.onWebViewError, other.onWebViewError)) return false;
        else return Intrinsics.areEqual(this.onLoginSuccess, other.onLoginSuccess);
    }

    @Override
    public int hashCode() {
        // Neither callback is null-checked, so a null one makes hashCode throw.
        int result = onWebViewError.hashCode();
        return result * 31 + onLoginSuccess.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WebViewListener(onWebViewError=").append(onWebViewError);
        return sb.append(", onLoginSuccess=").append(onLoginSuccess).append(")").toString();
    }

    public WebViewListener(Function0<Unit> onWebViewError, Function1<? super CookieData, Unit> onLoginSuccess) {
        super();
        this.onWebViewError = onWebViewError;
        // Unchecked cast that narrows the consumer type to CookieData.
        this.onLoginSuccess = (Function1) onLoginSuccess;
    }
}
