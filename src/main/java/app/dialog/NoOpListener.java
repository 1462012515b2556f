/*
 * Provides a shared one-argument callback that accepts the login result and does nothing, for
 * callers that only want the dialog shown.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

import app.cookies.CookieData;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Login listener that ignores the result.
 */
public final class NoOpListener extends Lambda<Unit> implements Function1<CookieData, Unit> {
    public static final NoOpListener INSTANCE = new NoOpListener();

    public NoOpListener() {
        super(1);
    }

    @Override
    public Unit invoke(CookieData it) {
        return Unit.INSTANCE;
    }
}
