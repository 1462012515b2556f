package engine.cache;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

/** StoriesParser reads a story's DASH manifest by BaseURL index: the video lists line up and the last BaseURL is the audio. */
public class ManifestParserTest {
    private static final String MANIFEST = "<MPD><Period><AdaptationSet maxHeight=\"1280\" maxWidth=\"720\">"
            + "<Representation id=\"1\" bandwidth=\"900000\" width=\"720\" height=\"1280\" FBQualityLabel=\"720w\">"
            + "<BaseURL>https://cdn/v720.mp4?a=1&amp;b=2</BaseURL></Representation>"
            + "<Representation id=\"2\" bandwidth=\"300000\" width=\"480\" height=\"854\" FBQualityLabel=\"480w\">"
            + "<BaseURL>https://cdn/v480.mp4</BaseURL></Representation></AdaptationSet>"
            + "<AdaptationSet><Representation id=\"3\" bandwidth=\"64000\"><BaseURL>https://cdn/audio.mp4</BaseURL>"
            + "</Representation></AdaptationSet></Period></MPD>";

    @Test
    public void findsElementTextsAndAttributeValuesInOrder() {
        ManifestParser parser = new ManifestParser(MANIFEST);
        assertEquals(Arrays.asList("https://cdn/v720.mp4?a=1&amp;b=2", "https://cdn/v480.mp4", "https://cdn/audio.mp4"), parser.findValues("BaseURL"));
        assertEquals(Arrays.asList("720w", "480w"), parser.findValues("FBQualityLabel"));
        assertEquals(Arrays.asList("1280", "854"), parser.findValues("height"));
        assertEquals(Arrays.asList("900000", "300000", "64000"), parser.findValues("bandwidth"));
    }
}
