/*
 * Orders VideoResourceData from the video version list so that the widest version comes first.
 */
package app.stories3;

import java.util.Comparator;

import app.stories3.VideoResourceData;
import kotlin.comparisons.ComparisonsKt;

/**
 * Compares [VideoResourceData] by width in descending order.
 */
public final class VideoVersionComparator<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o2) {
        // Reversed arguments give descending order: widths 480 and 1080 yield compareValues(1080,
        // 480), which is positive, so 1080 sorts first.
        return ComparisonsKt.compareValues(((VideoResourceData) o2).width, ((VideoResourceData) o).width);
    }
}
