package app.login;

import app.cookies.CookieData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnLoginSuccessAction extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object data) {
        CookieData cookieData = (CookieData) data;
        // A null cookie throws here, so the success callback never receives null from this path.
        Intrinsics.checkNotNullParameter(cookieData, "p0");
        LoginDialog dialog = (LoginDialog) receiver;
        // The result is delivered before dismiss detaches the web view listener.
        dialog.onLoginSuccess.invoke(cookieData);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public OnLoginSuccessAction(Object receiver) {
        super(1, receiver, LoginDialog.class, "onLoginSuccess", "onLoginSuccess(Lcom/garterix/instagram/downloader/core/cookie/data/CookieData;)V", 0);
    }
}
