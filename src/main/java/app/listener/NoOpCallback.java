/*
 * Provides one shared Key instance whose accept method requires a non-null listener and then
 * always ends by throwing NullPointerException.
 */
package app.listener;

import callback.Key;
import callback.Listener;

import java.util.Objects;

public final class NoOpCallback implements Key {
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void accept(Listener listener) {
        Objects.requireNonNull(listener);
        Objects.requireNonNull(null);
        throw null;
    }
}
