/*
 * Builds a post model from an embed page's HTML by keeping the first element with class "Embed"
 * and answering each accessor with new jsoup queries under it. The "data-media-id" attribute gives
 * both the link value and the single child's id. The image's src serves as description, thumbnail
 * and only display resource, and sizes are fixed at 720 by 720.
 */
package app.media.parse;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.insta.model.Dimensions;
import app.insta.model.ImagePost;
import app.insta.model.ImageResource;
import app.insta.model.MediaItem;
import app.insta.model.User;

import app.api.ApiItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a post from the HTML of its embed page.
 *
 * @see PostItemsParser
 */
public final class EmbedParser extends ApiItem {

    public final Element embed;

    public EmbedParser(Document document) {
        // Keeps element 0 of the "Embed" lookup. The cast requires that element to be an Element.
        Object element = document.getElementsByClass("Embed").get(0);
        this.embed = (Element) element;
    }

    public final String getImageUrl() {
        // Elements.attr takes the src of the first match that has one, so a page with no such
        // image gives an empty string rather than an error.
        String url = embed.getElementsByClass("EmbeddedMediaImage").attr("src");
        return url;
    }

    @Override
    public String getTitle() {
        Element caption = CollectionsKt.getOrNull(embed.getElementsByClass("Caption"), 0);
        if (caption == null) return "";
        Iterable nodes = caption.textNodes();
        Collection raw = new ArrayList();
        for (Object node : nodes) {
            TextNode textNode = (TextNode) node;
            String value = textNode.text();
            if (StringsKt.isBlank(value)) continue;
            raw.add(value);
        }
        // Keeps only the first caption's non-blank direct text nodes, in order, joined by
        // newlines; a limit of -1 means nothing is truncated.
        return CollectionsKt.joinToString(raw, "\n", "", "", -1, "...", null);
    }

    @Override
    public Dimensions getSource() {
        int width = 720;
        int height = 720;
        return new Dimensions(width, height);
    }

    @Override
    public String getDescription() {
        return getImageUrl();
    }

    @Override
    public List<MediaItem> getChildren() {
        String url = embed.attr("data-media-id");
        // The child id is the media id with "_" appended, so "123" becomes "123_", and a missing
        // attribute gives just "_".
        String id = Intrinsics.stringPlus(url, "_");
        Dimensions dim = getSource();

        String thumbnail = getImageUrl();
        String src = getImageUrl();
        List rawDisplayResources = CollectionsKt.listOf(new ImageResource(src, dim.width, dim.height));

        ImagePost item = new ImagePost(id, dim, thumbnail, rawDisplayResources);
        List items = CollectionsKt.listOf(item);
        return items;
    }

    @Override
    public String getUrl() {
        String rawId = embed.attr("data-media-id");
        return rawId;
    }

    @Override
    public User getMeta() {
        String id = embed.attr("data-owner-id");
        String profileUrl = embed.select(".Avatar img").attr("src");
        String username = embed.select("a.Username .UsernameText").text();
        String fullName = embed.select("a.Username .UsernameText").text();
        // Verified whenever at least one element with class VerifiedSprite exists under the embed.
        boolean isVerified = embed.select(".VerifiedSprite").size() > 0;

        User meta = new User(id, profileUrl, username, fullName, isVerified);
        return meta;
    }
}
