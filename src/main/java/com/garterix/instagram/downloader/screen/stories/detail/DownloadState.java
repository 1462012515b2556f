/*
 * Enumerates the three download states: idle, downloading, and downloaded.
 */
package com.garterix.instagram.downloader.screen.stories.detail;

public enum DownloadState {
    IDLE,
    DOWNLOADING,
    DOWNLOADED
}
