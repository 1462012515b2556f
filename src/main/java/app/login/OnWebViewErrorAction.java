package app.login;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound to a LoginDialog receiver; the cast fails for any other receiver.
 */
public final class OnWebViewErrorAction extends FunctionReferenceImpl implements Function0 {

    @Override
    public Object invoke() {
        LoginDialog dialog = (LoginDialog) receiver;
        Toast.makeText(dialog.activity, dialog.getContext().getString(com.snapig.instagramdownloader.R.string.login_failed_please_check_your_network_connection), Toast.LENGTH_SHORT).show();
        // Null tells the caller login failed. It is sent before dismiss.
        dialog.onLoginSuccess.invoke(null);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public OnWebViewErrorAction(Object receiver) {
        super(0, receiver, LoginDialog.class, "onWebViewError", "onWebViewError()V", 0);
    }
}
