/*
 * Returns a new LinkedHashSet with the set's elements in order, then the extra element.
 */
package collections;

import app.media.MediaUtilsKt;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    public static final <T> Set<T> plus(Set<? extends T> set, T t) {
        int nextSampleSize = MediaUtilsKt.nextSampleSize(set.size() + 1);
        LinkedHashSet<T> linkedHashSet = new LinkedHashSet<>(nextSampleSize);
        linkedHashSet.addAll(set);
        // An element already present keeps its earlier position and the size does not grow.
        linkedHashSet.add(t);
        return linkedHashSet;
    }
}
