package app.media.scrape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Path;

import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.site.SiteStandIn;

/**
 * Requests as the app's fetch code makes them (with its headers), sent through the setting to the
 * media site's stand-in, with the same library calls as the app's fetch classes: LoadMoreStories' batched reels_media
 * comes after the cookie check that stops at the hidden-string table (README), so it is asked for here.
 */
public class SiteOriginTest {
    static final String COOKIE = "sessionid=s-alice-1; csrftoken=t-alice-1";
    static SiteStandIn site;

    @BeforeClass
    public static void start() throws Exception {
        site = SiteStandIn.start(Path.of("stubs/site/data"), 0);
        System.setProperty("media.site.origin", site.origin());
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("media.site.origin");
        site.stop();
    }

    static Connection.Response get(String url, String cookie) throws Exception {
        Connection c = Jsoup.connect(SiteOrigin.of(url)).ignoreContentType(true).ignoreHttpErrors(true).maxBodySize(0)
                .header("x-ig-app-id", SiteStandIn.APP_ID).header("x-csrftoken", "t-alice-1");
        return (cookie == null ? c : c.header("Cookie", cookie)).execute();
    }

    static JSONObject savedPage(String variables, String cookie) throws Exception {
        String body = get("https://www.instagram.com/graphql/query/?query_hash=" + SiteStandIn.QUERY_HASH + "&variables="
                + URLEncoder.encode(variables, "UTF-8"), cookie).parse().body().text();
        return new JSONObject(body).optJSONObject("data");
    }

    @Test
    public void savedMediaQueryPagesByCursor() throws Exception {
        assertTrue(get("https://www.instagram.com/", COOKIE).body().contains("\"csrf_token\":\"t-alice-1\""));
        JSONObject first = savedPage("{\"id\":\"101\",\"first\":2}", COOKIE).getJSONObject("user").getJSONObject("edge_saved_media");
        assertEquals(2, first.getJSONArray("edges").length());
        assertTrue(first.getJSONObject("page_info").getBoolean("has_next_page"));
        String after = first.getJSONObject("page_info").getString("end_cursor");
        JSONObject next = savedPage("{\"id\":\"101\",\"first\":2,\"after\":\"" + after + "\"}", COOKIE)
                .getJSONObject("user").getJSONObject("edge_saved_media");
        assertEquals("A1aaaaaaaaa", next.getJSONArray("edges").getJSONObject(0).getJSONObject("node").getString("shortcode"));
        assertFalse(next.getJSONObject("page_info").getBoolean("has_next_page"));
    }

    @Test
    public void withoutSessionTheHomePageHasNoViewer() throws Exception {
        // CollectionCatcher reads the user id at the first "username"; none gives NEED_LOGIN.
        assertFalse(get("https://www.instagram.com/", null).body().contains("username"));
        assertEquals(403, get("https://i.instagram.com/api/v1/feed/reels_tray/", null).statusCode());
    }

    @Test
    public void storyVideoDownloadsWithRange() throws Exception {
        JSONObject media = new JSONObject(get("https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=101&reel_ids=103", COOKIE).body());
        assertEquals(2, media.getJSONArray("reels_media").length());
        String video = media.getJSONObject("reels").getJSONObject("101").getJSONArray("items").getJSONObject(1)
                .getJSONArray("video_versions").getJSONObject(0).getString("url");
        HttpURLConnection conn = (HttpURLConnection) new URL(video).openConnection();
        conn.setRequestProperty("Range", "bytes=8186-8192");
        try (InputStream in = conn.getInputStream()) {
            assertEquals(206, conn.getResponseCode());
            assertArrayEquals(new byte[] {-6, -5, -4, -3, -2, -1}, in.readAllBytes());
        }
    }
}
