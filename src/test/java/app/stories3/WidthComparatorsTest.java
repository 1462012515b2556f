package app.stories3;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import org.junit.Test;

/** Story parsing keeps the first entry after sorting, so the widest image or video must come first. */
public class WidthComparatorsTest {
    @Test
    public void imageCandidatesSortWidestFirst() {
        List<ImageResourceData> sorted = CollectionsKt.sortedWith(Arrays.asList(new ImageResourceData(720, 1280, "m"),
                new ImageResourceData(1080, 1920, "l"), new ImageResourceData(320, 568, "s")), new CandidateComparator<>());
        List<String> urls = new ArrayList<>();
        for (ImageResourceData d : sorted) urls.add(d.url);
        assertEquals(Arrays.asList("l", "m", "s"), urls);
    }

    @Test
    public void dashRepresentationsAndVideoVersionsSortWidestFirst() {
        List<VideoResourceData> videos = Arrays.asList(new VideoResourceData(480, 854, 1L, "m", null),
                new VideoResourceData(1080, 1920, 2L, "l", "a"), new VideoResourceData(240, 426, 3L, "s", null));
        for (java.util.Comparator comparator : new java.util.Comparator[]{new DashRepresentationComparator<>(), new VideoVersionComparator<>()}) {
            List<String> urls = new ArrayList<>();
            for (Object d : CollectionsKt.sortedWith(videos, comparator)) urls.add(((VideoResourceData) d).videoUrl);
            assertEquals(Arrays.asList("l", "m", "s"), urls);
        }
    }
}
