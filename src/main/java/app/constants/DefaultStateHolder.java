/*
 * Exposes a single shared default state constant through a handler-typed holder class.
 */
package app.constants;

import androidx.constraintlayout.core.state.c_2;

import handler.HandlerRegistry;

public final class DefaultStateHolder implements HandlerRegistry.Handler<Object> {
    public static final c_2 DEFAULT_STATE = c_2.q;
}
