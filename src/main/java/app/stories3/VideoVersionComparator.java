package app.stories3;

import compare.ComparisonUtils;

import java.util.Comparator;

import model.VideoResourceData;

/**
 * Compares [VideoResourceData] by width in descending order.
 */
public final class VideoVersionComparator<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o2) {
        // Arguments are swapped, so the wider version sorts first, e.g. 1080 before 720.
        return ComparisonUtils.compareValues(((VideoResourceData) o2).width, ((VideoResourceData) o).width);
    }
}
