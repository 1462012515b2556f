package app.media.scrape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.insta.model.VideoResource;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashParserTest {
    @Test
    public void videoRepresentationsShareThePeriodDurationAndTheAudioUrl() {
        List<VideoResource> resources = DashParser.parse("<MPD><Period duration=\"PT10.5S\">"
                + "<AdaptationSet><Representation mimeType=\"video/mp4\" width=\"640\" height=\"360\" bandwidth=\"500000\">"
                + "<BaseURL>https://cdn/v360.mp4</BaseURL></Representation>"
                + "<Representation mimeType=\"video/mp4\" width=\"1280\" height=\"720\" bandwidth=\"900000\">"
                + "<BaseURL>https://cdn/v720.mp4</BaseURL></Representation></AdaptationSet>"
                + "<AdaptationSet><Representation mimeType=\"audio/mp4\"><BaseURL>https://cdn/a.mp4</BaseURL>"
                + "</Representation></AdaptationSet></Period></MPD>");
        assertEquals(2, resources.size());
        VideoResource second = resources.get(1);
        assertEquals(1280, second.width);
        assertEquals(720, second.height);
        assertEquals(900000L, second.bandwidth);
        assertEquals(10500L, second.duration);
        assertEquals("https://cdn/v720.mp4", second.videoUrl);
        assertEquals("https://cdn/a.mp4", second.audioUrl);
    }

    @Test
    public void anAudioSetBeforeTheVideoSetAndATypeOnTheSetStillGiveTheVideo() {
        List<VideoResource> resources = DashParser.parse("<MPD><Period duration=\"PT2S\">"
                + "<AdaptationSet><Representation mimeType=\"audio/mp4\"><BaseURL>https://cdn/a.mp4</BaseURL>"
                + "</Representation></AdaptationSet>"
                + "<AdaptationSet mimeType=\"video/mp4\"><Representation width=\"640\" height=\"360\" bandwidth=\"500000\">"
                + "<BaseURL>https://cdn/v360.mp4</BaseURL></Representation></AdaptationSet></Period></MPD>");
        assertEquals(1, resources.size());
        assertEquals("https://cdn/v360.mp4", resources.get(0).videoUrl);
        assertEquals("https://cdn/a.mp4", resources.get(0).audioUrl);
    }

    @Test
    public void emptyOrNonMpdTextGivesNoResources() {
        assertTrue(DashParser.parse("").isEmpty());
        assertTrue(DashParser.parse("<html/>").isEmpty());
    }
}
