/*
 * Common base type letting Post children hold images or videos.
 */
package app.insta.model;

public abstract class MediaItem {

    public MediaItem() {}

}
