// Stands in for the media site's server (www.instagram.com, i.instagram.com and the media files whose URLs its
// JSON carries), which can't be had here. It answers the requests the app makes from
// the data folder (stubs/site/data) and the request's cookie. The app reaches it through the system property
// media.site.origin (app.media.scrape.SiteOrigin). Start: java stubs/site/src/stubs/site/SiteStandIn.java stubs/site/data [port]
// Page scripts carry the shared data without the markers that PageLoader reads from androidx.core.app.AndroidApp.
package stubs.site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class SiteStandIn {
    public static final String APP_ID = "1000000000000001", ASBD_ID = "100001", QUERY_HASH = "5a7ed0c011ec7104";
    static final Pattern POST = Pattern.compile("^/(p|reel|tv)/([^/]+)/?(embed/captioned/?)?$");
    static final Pattern STORY = Pattern.compile("^/stories/([^/]+)/(\\d+/?)?$");
    static final Pattern PROFILE = Pattern.compile("^/([^/]+)/?$");
    final Properties users, posts, stories, saved, sessions;
    final Path media;
    final HttpServer server;
    /** Each request as "<path> <Cookie header> <User-Agent>", in order (tests read it). */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Makes the media files the data names (setup), then serves on 127.0.0.1:port (0 takes a free port). */
    public static SiteStandIn start(Path data, int port) throws IOException {
        return new SiteStandIn(data, port);
    }

    public static void main(String[] args) throws IOException {
        SiteStandIn site = start(Path.of(args.length > 0 ? args[0] : "stubs/site/data"), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("media site stand-in: -Dmedia.site.origin=" + site.origin());
    }

    SiteStandIn(Path data, int port) throws IOException {
        users = load(data, "users");
        posts = load(data, "posts");
        stories = load(data, "stories");
        saved = load(data, "saved");
        sessions = load(data, "sessions");
        media = data.resolve("media");
        setup();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", x -> {
            try {
                handle(x);
            } catch (RuntimeException e) {
                send(x, 500, "text/plain", String.valueOf(e));
            } finally {
                x.close();
            }
        });
        server.start();
    }

    public String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    static Properties load(Path data, String name) throws IOException {
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(data.resolve(name + ".properties"))) {
            p.load(r);
        }
        return p;
    }

    static String[] f(String value) {
        return value == null ? null : value.split("\\|", -1);
    }

    // Data setup: a blank JPEG of the given size for each image and video poster, plain bytes for each video.
    void setup() throws IOException {
        Files.createDirectories(media);
        List<String> items = new ArrayList<>();
        for (String u : users.stringPropertyNames()) items.add("image:" + f(users.getProperty(u))[4] + ":32x32");
        for (String c : posts.stringPropertyNames()) items.addAll(List.of(f(posts.getProperty(c))[3].split("\\s*,\\s*")));
        for (String k : stories.stringPropertyNames()) items.addAll(List.of(storyItems(k).split("\\s*,\\s*")));
        for (String item : items) {
            String[] m = item.split(":");
            String[] size = m[2].split("x");
            Path poster = media.resolve(poster(m[1]));
            if (!Files.exists(poster)) ImageIO.write(new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB), "jpg", poster.toFile());
            if (m[0].equals("video") && !Files.exists(media.resolve(m[1]))) {
                byte[] bytes = new byte[4096 * Integer.parseInt(m[3])];
                for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
                Files.write(media.resolve(m[1]), bytes);
            }
        }
    }

    static String poster(String file) {
        return file.replaceAll("\\.mp4$", ".jpg");
    }

    String storyItems(String key) {
        String v = stories.getProperty(key);
        return key.startsWith("highlight.") ? f(v)[2] : v;
    }

    void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), o = "http://" + x.getRequestHeaders().getFirst("Host");
        String cookie = x.getRequestHeaders().getFirst("Cookie");
        Matcher sm = Pattern.compile("(?:^|;\\s*)sessionid=([^;]*)").matcher(cookie == null ? "" : cookie);
        String[] session = f(sm.find() ? sessions.getProperty(sm.group(1)) : null);
        requests.add(path + " " + cookie + " " + x.getRequestHeaders().getFirst("User-Agent"));
        String viewer = session == null ? null : session[0];
        Matcher m;
        if (path.equals("/")) {
            String entry = viewer == null ? "{}" : "{\"FeedPage\":[{\"graphql\":{\"user\":" + user(o, viewer) + "}}]}";
            page(x, o, session, entry, "");
        } else if (path.startsWith("/static/bundles/")) {
            send(x, 200, "application/javascript", path.endsWith("/ConsumerLibCommons.js")
                    ? "(function(){var instagramWebFBAppId='" + APP_ID + "',ASBD_ID='" + ASBD_ID + "',x=1})();"
                    : "(function(){var q={savedQuery:\"" + QUERY_HASH + "\",pagesToPreload:1};})();");
        } else if (path.startsWith("/media/")) {
            file(x, media.resolve(path.substring(path.lastIndexOf('/') + 1)));
        } else if ((m = POST.matcher(path)).find()) {
            postPage(x, o, session, m.group(2), m.group(3) != null);
        } else if ((m = STORY.matcher(path)).find()) {
            storiesPage(x, o, session, m.group(1), m.group(2));
        } else if (path.startsWith("/graphql/query/") || path.startsWith("/api/v1/feed/")) {
            api(x, o, session, path);
        } else if ((m = PROFILE.matcher(path)).find() && users.getProperty(m.group(1)) != null) {
            page(x, o, session, "{\"ProfilePage\":[{\"graphql\":{\"user\":" + user(o, m.group(1)) + "}}]}", "");
        } else {
            send(x, 404, "text/html", "<html><body>Page not found</body></html>");
        }
    }

    // The stories API (i.instagram.com) and the saved-media GraphQL query: a session is needed.
    void api(HttpExchange x, String o, String[] session, String path) throws IOException {
        String query = x.getRequestURI().getRawQuery(), appId = x.getRequestHeaders().getFirst("x-ig-app-id");
        if (session == null) {
            send(x, 403, "application/json", "{\"message\":\"login_required\",\"status\":\"fail\"}");
        } else if (!APP_ID.equals(appId)) {
            send(x, 400, "application/json", "{\"message\":\"useragent mismatch\",\"status\":\"fail\"}");
        } else if (path.equals("/api/v1/feed/reels_tray/")) {
            StringBuilder tray = new StringBuilder();
            for (String u : users.stringPropertyNames()) {
                if (stories.getProperty(u) != null && visible(session[0], u)) tray.append(tray.length() > 0 ? "," : "").append(reel(o, u, null));
            }
            send(x, 200, "application/json", "{\"tray\":[" + tray + "],\"status\":\"ok\"}");
        } else if (path.equals("/api/v1/feed/reels_media/")) {
            StringBuilder map = new StringBuilder(), list = new StringBuilder();
            for (String param : (query == null ? "" : query).split("&")) {
                String id = URLDecoder.decode(param.replaceFirst("^reel_ids=", ""), StandardCharsets.UTF_8), owner = null;
                for (String u : users.stringPropertyNames()) if (id.equals(f(users.getProperty(u))[0]) && stories.getProperty(u) != null) owner = u;
                String h = id.startsWith("highlight:") ? "highlight." + id.substring(10) : null;
                if (h != null && stories.getProperty(h) != null) owner = f(stories.getProperty(h))[0];
                if (owner == null || !param.startsWith("reel_ids=") || !visible(session[0], owner)) continue;
                String reel = reel(o, owner, h);
                map.append(map.length() > 0 ? "," : "").append(q(id)).append(':').append(reel);
                list.append(list.length() > 0 ? "," : "").append(reel);
            }
            send(x, 200, "application/json", "{\"reels\":{" + map + "},\"reels_media\":[" + list + "],\"status\":\"ok\"}");
        } else {
            String vars = URLDecoder.decode(query.replaceFirst(".*variables=", ""), StandardCharsets.UTF_8);
            Matcher id = Pattern.compile("\"id\":\"(\\d+)\"").matcher(vars), first = Pattern.compile("\"first\":(\\d+)").matcher(vars);
            Matcher after = Pattern.compile("\"after\":\"(\\d*)\"").matcher(vars);
            if (!query.contains("query_hash=" + QUERY_HASH) || !session[1].equals(x.getRequestHeaders().getFirst("x-csrftoken"))
                    || !id.find() || !id.group(1).equals(f(users.getProperty(session[0]))[0]) || !first.find()) {
                send(x, 400, "application/json", "{\"message\":\"invalid query\",\"status\":\"fail\"}");
                return;
            }
            String[] codes = saved.getProperty(session[0], "").split("\\s*,\\s*");
            int from = after.find() && !after.group(1).isEmpty() ? Integer.parseInt(after.group(1)) : 0;
            int to = Math.min(codes.length, from + Integer.parseInt(first.group(1)));
            StringBuilder edges = new StringBuilder();
            for (int i = from; i < to; i++) {
                String[] p = f(posts.getProperty(codes[i]));
                String[] child = p[3].split("\\s*,\\s*")[0].split(":");
                edges.append(i > from ? "," : "").append("{\"node\":{\"id\":").append(q(p[0])).append(",\"__typename\":")
                        .append(q(typename(p[3]))).append(",\"shortcode\":").append(q(codes[i])).append(",\"thumbnail_src\":")
                        .append(q(o + "/media/" + poster(child[1]))).append("}}");
            }
            x.getResponseHeaders().add("Set-Cookie", "csrftoken=" + session[1] + "; Path=/");
            send(x, 200, "application/json", "{\"data\":{\"user\":{\"edge_saved_media\":{\"count\":" + codes.length
                    + ",\"page_info\":{\"has_next_page\":" + (to < codes.length) + ",\"end_cursor\":" + q(to < codes.length ? "" + to : "")
                    + "},\"edges\":[" + edges + "]}}},\"status\":\"ok\"}");
        }
    }

    // A private account's content is shown to its owner only.
    boolean visible(String viewer, String owner) {
        return owner.equals(viewer) || !Boolean.parseBoolean(f(users.getProperty(owner))[3]);
    }

    void postPage(HttpExchange x, String o, String[] session, String code, boolean embed) throws IOException {
        String[] p = f(posts.getProperty(code));
        String viewer = session == null ? null : session[0];
        if (p == null) {
            page(x, o, session, unavailable(), "");
        } else if (!visible(viewer, p[1])) {
            page(x, o, session, privateUser(p[1]), "");
        } else {
            String[] u = f(users.getProperty(p[1])), children = p[3].split("\\s*,\\s*"), c0 = children[0].split(":");
            StringBuilder edges = new StringBuilder();
            for (int i = 0; children.length > 1 && i < children.length; i++) {
                edges.append(i > 0 ? "," : "").append("{\"node\":{").append(media(o, p[0] + i, children[i].split(":"))).append("}}");
            }
            String sc = "{" + media(o, p[0], c0).replaceFirst("\"__typename\":\"\\w+\"", "\"__typename\":" + q(typename(p[3])))
                    + ",\"shortcode\":" + q(code) + ",\"owner\":" + user(o, p[1])
                    + ",\"edge_media_to_caption\":{\"edges\":[{\"node\":{\"text\":" + q(p[2]) + "}}]}"
                    + (edges.length() > 0 ? ",\"edge_sidecar_to_children\":{\"edges\":[" + edges + "]}" : "") + "}";
            String body = !embed ? "" : "<div class=\"Embed\" data-media-id=\"" + p[0] + "_" + u[0] + "\" data-owner-id=\"" + u[0]
                    + "\"><div class=\"Avatar\"><img src=\"" + o + "/media/" + u[4] + "\"></div><a class=\"Username\" href=\"/" + p[1]
                    + "/\"><span class=\"UsernameText\">" + h(p[1]) + "</span></a>" + (Boolean.parseBoolean(u[2]) ? "<span class=\"VerifiedSprite\"></span>" : "")
                    + "<img class=\"EmbeddedMediaImage\" src=\"" + o + "/media/" + poster(c0[1]) + "\"><div class=\"Caption\">" + h(p[2]) + "</div></div>";
            page(x, o, session, "{\"PostPage\":[{\"graphql\":{\"shortcode_media\":" + sc + "}}]}", body);
        }
    }

    // /stories/<user>/[<id>/] and /stories/highlights/<id>/; a visitor is sent to the login page.
    void storiesPage(HttpExchange x, String o, String[] session, String name, String id) throws IOException {
        boolean highlight = name.equals("highlights");
        String h = highlight && id != null ? "highlight." + id.replace("/", "") : null;
        String owner = highlight ? (h != null && stories.getProperty(h) != null ? f(stories.getProperty(h))[0] : null)
                : users.getProperty(name) != null ? name : null;
        String script = "<script src=\"" + o + "/static/bundles/es6/ConsumerLibCommons.js\"></script>";
        if (session == null) {
            page(x, o, null, "{}", "");
        } else if (owner == null) {
            page(x, o, session, unavailable(), "");
        } else if (!visible(session[0], owner)) {
            page(x, o, session, privateUser(owner), "");
        } else {
            String hl = h == null ? "" : ",\"highlight\":{\"id\":" + q(h.substring(10)) + "}";
            page(x, o, session, "{\"StoriesPage\":[{\"user\":" + user(o, owner) + hl + "}]}", script);
        }
    }

    static String unavailable() {
        return "{\"ProfilePage\":[{\"graphql\":{\"user\":{\"is_private\":false}}}]}";
    }

    String privateUser(String name) {
        return "{\"ProfilePage\":[{\"graphql\":{\"user\":{\"id\":" + q(f(users.getProperty(name))[0]) + ",\"username\":" + q(name)
                + ",\"is_private\":true,\"followed_by_viewer\":false}}}]}";
    }

    // An HTML page: the bundle links in its head and the shared data (config, entry_data) in a script.
    void page(HttpExchange x, String o, String[] session, String entry, String body) throws IOException {
        String viewer = session == null ? null : session[0];
        String config = "{\"csrf_token\":" + q(session == null ? "visitor" : session[1]) + ",\"viewerId\":"
                + (viewer == null ? "null" : q(f(users.getProperty(viewer))[0])) + ",\"viewer\":" + (viewer == null ? "null" : user(o, viewer)) + "}";
        send(x, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head>"
                + "<link rel=\"preload\" href=\"/static/bundles/es6/ConsumerLibCommons.js\" as=\"script\">"
                + "<link rel=\"preload\" href=\"/static/bundles/es6/Consumer.js\" as=\"script\"></head><body>" + body
                + "<script type=\"text/javascript\">{\"config\":" + config + ",\"entry_data\":" + entry + "}</script></body></html>");
    }

    String user(String o, String name) {
        String[] u = f(users.getProperty(name));
        return "{\"pk\":" + q(u[0]) + ",\"id\":" + q(u[0]) + ",\"username\":" + q(name) + ",\"full_name\":" + q(u[1])
                + ",\"is_verified\":" + Boolean.parseBoolean(u[2]) + ",\"is_private\":" + Boolean.parseBoolean(u[3])
                + ",\"profile_pic_url\":" + q(o + "/media/" + u[4]) + "}";
    }

    static String typename(String children) {
        return children.contains(",") ? "GraphSidecar" : children.startsWith("video") ? "GraphVideo" : "GraphImage";
    }

    // One post or child in the GraphQL form: {type, file, WxH[, seconds]}.
    static String media(String o, String id, String[] m) {
        String[] s = m[2].split("x");
        boolean video = m[0].equals("video");
        String fields = "\"id\":" + q(id) + ",\"__typename\":\"" + (video ? "GraphVideo" : "GraphImage") + "\",\"dimensions\":{\"width\":" + s[0]
                + ",\"height\":" + s[1] + "},\"display_url\":" + q(o + "/media/" + poster(m[1])) + ",\"display_resources\":[{\"src\":"
                + q(o + "/media/" + poster(m[1])) + ",\"config_width\":" + s[0] + ",\"config_height\":" + s[1] + "}],\"is_video\":" + video;
        return !video ? fields : fields + ",\"video_url\":" + q(o + "/media/" + m[1]) + ",\"video_duration\":" + m[3]
                + ",\"dash_info\":{\"is_dash_eligible\":true,\"video_dash_manifest\":" + q(dash(o, m)) + "}";
    }

    static String dash(String o, String[] m) {
        String[] s = m[2].split("x");
        return "<MPD mediaPresentationDuration=\"PT" + m[3] + "S\"><Period duration=\"PT" + m[3] + "S\"><AdaptationSet>"
                + "<Representation mimeType=\"video/mp4\" width=\"" + s[0] + "\" height=\"" + s[1] + "\" bandwidth=\"32768\" FBQualityLabel=\""
                + s[0] + "w\"><BaseURL>" + o + "/media/" + m[1] + "</BaseURL></Representation></AdaptationSet></Period></MPD>";
    }

    // A reel of the stories API: the user's current story, or the highlight h ("highlight.<id>").
    String reel(String o, String owner, String h) {
        String ownerId = f(users.getProperty(owner))[0];
        String[] items = storyItems(h == null ? owner : h).split("\\s*,\\s*");
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            String[] m = items[i].split(":"), s = m[2].split("x");
            String pk = (h == null ? ownerId : h.substring(10)) + "0" + i;
            list.append(i > 0 ? "," : "").append("{\"id\":").append(q(pk + "_" + ownerId)).append(",\"pk\":").append(q(pk))
                    .append(",\"taken_at\":").append(1700000000 + i * 60).append(",\"media_type\":").append(m[0].equals("video") ? 2 : 1)
                    .append(",\"original_width\":").append(s[0]).append(",\"original_height\":").append(s[1])
                    .append(",\"image_versions2\":{\"candidates\":[{\"url\":").append(q(o + "/media/" + poster(m[1])))
                    .append(",\"width\":").append(s[0]).append(",\"height\":").append(s[1]).append("}]}");
            if (m[0].equals("video")) {
                list.append(",\"video_duration\":").append(m[3]).append(",\"has_audio\":false,\"video_versions\":[{\"type\":101,\"url\":")
                        .append(q(o + "/media/" + m[1])).append(",\"width\":").append(s[0]).append(",\"height\":").append(s[1])
                        .append("}],\"video_dash_manifest\":").append(q(dash(o, m)));
            }
            list.append('}');
        }
        String id = h == null ? ownerId : "highlight:" + h.substring(10);
        String extra = h == null ? "" : ",\"title\":" + q(f(stories.getProperty(h))[1]) + ",\"cover_media\":{\"media_id\":" + q(h.substring(10) + "00") + "}";
        return "{\"id\":" + q(id) + ",\"user\":" + user(o, owner) + extra + ",\"items\":[" + list + "]}";
    }

    // A media file, with Range support (bytes=a-b, b optional).
    static void file(HttpExchange x, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(x, 404, "text/plain", "not found");
            return;
        }
        long length = Files.size(file), from = 0, to = length - 1;
        String range = x.getRequestHeaders().getFirst("Range");
        Matcher r = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
        boolean partial = r.find();
        if (partial) {
            from = Long.parseLong(r.group(1));
            if (!r.group(2).isEmpty()) to = Math.min(to, Long.parseLong(r.group(2)));
            if (from > to) {
                x.getResponseHeaders().add("Content-Range", "bytes */" + length);
                send(x, 416, "text/plain", "");
                return;
            }
            x.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        x.getResponseHeaders().add("Accept-Ranges", "bytes");
        x.getResponseHeaders().add("Content-Type", file.toString().endsWith(".mp4") ? "video/mp4" : "image/jpeg");
        x.sendResponseHeaders(partial ? 206 : 200, to - from + 1);
        try (InputStream in = Files.newInputStream(file); OutputStream out = x.getResponseBody()) {
            in.skipNBytes(from);
            out.write(in.readNBytes((int) (to - from + 1)));
        }
    }

    static void send(HttpExchange x, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().add("Content-Type", type);
        x.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }

    // A JSON string; <, > and & go as \\u escapes, as the site writes them, so HTML parsing leaves them alone.
    static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20 || c == '<' || c == '>' || c == '&') b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    static String h(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
