/*
 * Copies a map or a collection of pairs into a new map, picking the result by size: empty input
 * gives the shared PrefsHolder.EMPTY, one entry gives a single-entry map, and more give a
 * LinkedHashMap that keeps the input's iteration order.
 */
package collections;

import kotlin.Pair;
import app.media.MediaUtilsKt;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapUtils extends MediaUtilsKt {
    public static final <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        int size = map.size();
        if (size == 0) {
            return PrefsHolder.EMPTY;
        }
        if (size != 1) {
            return new LinkedHashMap<>(map);
        }
        return MediaUtilsKt.firstEntryAsMap(map);
    }

    public static final <K, V> Map<K, V> pairsToMap(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        // The iterable must be a Collection, and at size one a List, or these casts throw
        // ClassCastException.
        int size = ((Collection) iterable).size();
        if (size == 0) {
            return PrefsHolder.EMPTY;
        }
        if (size != 1) {
            return putPairs(iterable, new LinkedHashMap<>(MediaUtilsKt.nextSampleSize(((Collection) iterable).size())));
        }
        Pair pair = (Pair) ((List) iterable).get(0);
        Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        return singletonMap;
    }

    public static final <K, V, M extends Map<? super K, ? super V>> M putPairs(Iterable<? extends Pair<? extends K, ? extends V>> iterable, M map) {
        // Pairs are put in order, so a later pair whose key was already seen replaces the earlier
        // value.
        for (Pair<? extends K, ? extends V> t : iterable) {
            map.put(t.getFirst(), t.getSecond());
        }
        return map;
    }
}
