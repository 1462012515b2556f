/*
 * Wraps a shared Ref.ObjectRef so parsing code can write a string through a one-argument callback.
 * Each non-null call overwrites the slot, so the last non-null value wins. A null argument leaves
 * the stored value as it was.
 */
package app.media.scrape;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;

/**
 * Callback that stores a non-null BaseURL value in the shared holder.
 */
public final class BaseUrlSetter extends Lambda<Unit> implements Function1<String, Unit> {
    public final Ref.ObjectRef<String> $urlRef;

    public BaseUrlSetter(Ref.ObjectRef<String> prefsHolder) {
        super(1);
        this.$urlRef = prefsHolder;
    }

    @Override
    public Unit invoke(String v) {
        if (v != null) {
            this.$urlRef.element = v;
        }
        return Unit.INSTANCE;
    }
}
