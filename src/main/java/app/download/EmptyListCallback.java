/*
 * Default completionCallback: one shared instance that null-checks the reported list and otherwise
 * does nothing, so reports made before a listener is assigned are dropped.
 */
package app.download;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

public final class EmptyListCallback extends Lambda implements Function1 {
    public static final EmptyListCallback INSTANCE = new EmptyListCallback();

    public EmptyListCallback() {
        super(1);
    }

    public Object invoke(Object obj) {
        Intrinsics.checkNotNull((List) obj, "it");
        return Unit.INSTANCE;
    }
}
