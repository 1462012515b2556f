/*
 * Names the six error reasons used by the collection detail screen.
 */
package com.garterix.instagram.downloader.screen.collection.detail;

public enum ErrorReason {
    NEED_LOGIN,
    PRIVATE_CONTENT,
    LINK_NOT_SUPPORT,
    NO_DATA,
    TIME_OUT,
    NO_INTERNET
}
