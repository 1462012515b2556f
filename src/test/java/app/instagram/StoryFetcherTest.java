package app.instagram;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StoryFetcherTest {
    @Test
    public void onlyInstagramHostsAreValid() {
        assertTrue(StoryFetcher.isValidDomain("https://instagram.com/p/abc/"));
        assertTrue(StoryFetcher.isValidDomain("https://www.instagram.com/reel/abc/"));
        assertTrue(StoryFetcher.isValidDomain("look at https://instagr.am/p/abc"));
        assertFalse(StoryFetcher.isValidDomain("https://example.com/p/abc/"));
        assertFalse(StoryFetcher.isValidDomain("https://instagram.com.evil.net/p/abc/"));
        assertFalse(StoryFetcher.isValidDomain("https://example.com/open?next=https://www.instagram.com/p/abc/"));
        assertFalse(StoryFetcher.isValidDomain("no link here"));
    }
}
