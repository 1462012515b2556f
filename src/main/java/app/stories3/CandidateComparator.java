package app.stories3;

import compare.ComparisonUtils;

import java.util.Comparator;

import model.ImageResourceData;

/**
 * Compares [ImageResourceData] by width in descending order.
 */
public final class CandidateComparator<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o2) {
        // Arguments are swapped, so the wider candidate sorts first, e.g. 1080 before 720.
        return ComparisonUtils.compareValues(((ImageResourceData) o2).width, ((ImageResourceData) o).width);
    }
}
