package app.login;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.cookies.CookieData;

public final class LoginDialogHelper {

    /**
     * requireActivity throws if the fragment is not attached. The callback is wrapped together
     * with the activity.
     */
    public static final void show2(Fragment fragment, Function1<? super CookieData, Unit> onLoginSuccess) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        new LoginDialog(activity, new LoginResultHandler(activity, onLoginSuccess)).show();
    }
}
