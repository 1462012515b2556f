/*
 * Orders ImageResourceData entries so that wider candidates come first.
 */
package app.stories3;

import java.util.Comparator;

import app.stories3.ImageResourceData;
import kotlin.comparisons.ComparisonsKt;

/**
 * Compares [ImageResourceData] by width in descending order.
 */
public final class CandidateComparator<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o2) {
        // The arguments are swapped to sort widest first: widths 640 and 1080 give
        // compareValues(1080, 640), which is positive, so 1080 is placed first.
        return ComparisonsKt.compareValues(((ImageResourceData) o2).width, ((ImageResourceData) o).width);
    }
}
