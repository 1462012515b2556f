package app.media.parse;

import ac.f_2;
import ac.h_2;
import ac.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import collections.n_2;
import r.b_2;

import app.insta.model.Dimensions;
import app.insta.model.ImagePost;
import app.insta.model.ImageResource;
import app.insta.model.MediaItem;
import app.insta.model.User;

import app.api.ApiItem;

/**
 * Reads a post from the HTML of its embed page.
 *
 * @see PostItemsParser
 */
public final class EmbedParser extends ApiItem {

    public final h_2 embed;

    public EmbedParser(f_2 document) {
        // Keeps element 0 of the "Embed" lookup. The cast requires that element to be an h_2.
        Object element = document.J("Embed").get(0);
        this.embed = (h_2) element;
    }

    public final String getImageUrl() {
        String url = embed.J("EmbeddedMediaImage").a("src");
        return url;
    }

    @Override
    public String getTitle() {
        h_2 caption = n_2.k0(embed.J("Caption"), 0);
        // A null caption gives an empty title, not a failure.
        if (caption == null) return "";
        Iterable nodes = caption.S();
        Collection raw = new ArrayList();
        for (Object node : nodes) {
            o_2 textNode = (o_2) node;
            String value = textNode.E();
            if (ib.h_2.A(value)) continue;
            raw.add(node);
        }
        return n_2.m0(raw, "\n", null, null, 0, null, null, 62);
    }

    @Override
    public Dimensions getSource() {
        // The embed gives no size here, so a fixed 720 by 720 is reported.
        int width = 720;
        int height = 720;
        return new Dimensions(width, height);
    }

    @Override
    public String getDescription() {
        // The description is the image URL, not caption text.
        return getImageUrl();
    }

    @Override
    public List<MediaItem> getChildren() {
        String url = embed.d("data-media-id");
        // The post id comes from the same "data-media-id" value that getUrl returns unchanged.
        String id = z.a_2.o(url, "_");
        Dimensions dim = getSource();

        // Thumbnail and the single display resource share one image URL and the fixed 720 by 720
        // size.
        String thumbnail = getImageUrl();
        String src = getImageUrl();
        List rawDisplayResources = b_2.G(new ImageResource(src, dim.width, dim.height));

        ImagePost item = new ImagePost(id, dim, thumbnail, rawDisplayResources);
        List items = b_2.G(item);
        return items;
    }

    @Override
    public String getUrl() {
        String rawId = embed.d("data-media-id");
        return rawId;
    }

    @Override
    public User getMeta() {
        String id = embed.d("data-owner-id");
        String profileUrl = embed.Q(".Avatar img").a("src");
        String username = embed.Q("a.Username .UsernameText").b();
        String fullName = embed.Q("a.Username .UsernameText").b();
        // Verified only when at least one ".VerifiedSprite" match exists.
        boolean isVerified = embed.Q(".VerifiedSprite").size() > 0;

        User meta = new User(id, profileUrl, username, fullName, isVerified);
        return meta;
    }
}
