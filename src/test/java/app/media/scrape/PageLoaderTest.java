package app.media.scrape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {
    @Test
    public void normalizeUrlTurnsPostLinksIntoEmbedLinks() {
        assertEquals("https://www.instagram.com/p/abc/embed/captioned",
                PageLoader.normalizeUrl("https://www.instagram.com/p/abc/?igsh=x"));
        // Leading segments such as the user name are cut off.
        assertEquals("https://www.instagram.com/reel/xyz/embed/captioned",
                PageLoader.normalizeUrl("https://www.instagram.com/someone/reel/xyz/"));
        String stories = "https://www.instagram.com/stories/someone/123/";
        assertEquals(stories, PageLoader.normalizeUrl(stories));
    }

    @Test
    public void findJsonInScriptsReadsTheFirstScriptWithTheHint() {
        Document doc = Jsoup.parse("<script>var a = {\"x\":0};</script>"
                + "<script>window.data = {\"user\":{\"id\":\"1\"}};</script>"
                + "<script>window.data = {\"user\":{\"id\":\"2\"}};</script>");
        JSONObject json = PageLoader.findJsonInScripts(doc, "window.data");
        assertEquals("1", json.optJSONObject("user").optString("id"));
        assertNull(PageLoader.findJsonInScripts(doc, "window.other"));
        assertNull(PageLoader.findJsonInScripts(Jsoup.parse("<script>window.data = {bad</script>}"), "window.data"));
    }

    @Test
    public void loginAndPrivacyComeFromTheSharedData() throws Exception {
        assertTrue(PageLoader.isLoggedIn(new JSONObject("{\"config\":{\"viewerId\":\"42\"}}")));
        assertFalse(PageLoader.isLoggedIn(new JSONObject("{\"config\":{\"viewerId\":null}}")));
        assertFalse(PageLoader.isLoggedIn(new JSONObject("{}")));
        JSONObject profile = new JSONObject("{\"entry_data\":{\"ProfilePage\":[{\"graphql\":{\"user\":"
                + "{\"is_private\":true,\"followed_by_viewer\":false}}}]}}");
        assertTrue(PageLoader.isAccountPrivate(profile));
        assertFalse(PageLoader.isViewerAllowed(profile));
    }
}
