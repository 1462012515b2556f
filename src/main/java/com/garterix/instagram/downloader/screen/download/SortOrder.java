/*
 * Sort choices, each with a fixed integer code: name is 0 and date is 1.
 */
package com.garterix.instagram.downloader.screen.download;

public enum SortOrder {
    SORT_BY_NAME(0), SORT_BY_DATE(1);

    public final int code;

    SortOrder(int i) {
        this.code = i;
    }
}
