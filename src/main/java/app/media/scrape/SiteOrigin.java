package app.media.scrape;

/**
 * The one setting that points the app's requests at another server for the media site: the system property
 * media.site.origin (such as http://127.0.0.1:8080, the stand-in in stubs/site), read here only. Where it is set,
 * it replaces the origin of a www.instagram.com, i.instagram.com or instagram.com URL; unset, URLs stay as
 * written.
 */
public final class SiteOrigin {
    private SiteOrigin() {
    }

    public static String of(String url) {
        String origin = System.getProperty("media.site.origin");
        return origin == null || url == null ? url : url.replaceFirst("^https?://((www|i)\\.)?instagram\\.com(?=[/?#:]|$)", origin);
    }
}
