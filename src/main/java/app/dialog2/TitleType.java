/*
 * Lists the item kinds a delete dialog can name, in label-lookup order.
 */
package app.dialog2;

public enum TitleType {
    PHOTO_TITLE,
    VIDEO_TITLE,
    POST_TITLE;

    TitleType() {}
}
