/*
 * Enumerates four download kinds; the constants carry nothing beyond their name and ordinal.
 */
package com.garterix.instagram.downloader.screen.download;

public enum DownloadKind {
    IDLE, POST, PHOTO, VIDEO;

    DownloadKind() {
    }
}
