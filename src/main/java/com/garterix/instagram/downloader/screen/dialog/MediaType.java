/*
 * Lists three media kinds: a post, a video and a photo.
 */
package com.garterix.instagram.downloader.screen.dialog;

public enum MediaType {
    POST,
    VIDEO,
    PHOTO;
}
