/*
 * Abstract int source whose shared DEFAULT instance passes every getValue call to IMPL, the object
 * that defaultPlatformRandom of the Kotlin platform implementations supplies when the class is
 * initialised.
 */
package app.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import kotlin.internal.PlatformImplementationsKt;

public abstract class IntSource {
    public static final DefaultSource DEFAULT = new DefaultSource(null);

    public static final IntSource IMPL = PlatformImplementationsKt.IMPLEMENTATIONS.defaultPlatformRandom();

    public abstract int getValue();

    public static final class DefaultSource extends IntSource implements Serializable {
        public DefaultSource(DefaultConstructorMarker marker) {}

        @Override
        public int getValue() {
            return IntSource.IMPL.getValue();
        }
    }
}
