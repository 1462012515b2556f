/*
 * Function object that maps one reel id string to a query fragment, held as a single reusable
 * instance.
 */
package app.stories3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a reel id into a {@code reel_ids} query parameter.
 */
public final class ReelIdsFormatter extends Lambda implements Function1 {

    public static final ReelIdsFormatter INSTANCE = new ReelIdsFormatter();

    public ReelIdsFormatter() {
        // Arity 1 matches Function1's single argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // For example, "123" becomes "reel_ids=123".
        return "reel_ids=" + it;
    }
}
