/*
 * Three selection states: all selected, none selected, or a partial selection.
 */
package com.garterix.instagram.downloader.screen.download;

public enum SelectMode {
    SELECT_ALL, UNSELECT_ALL, SELECT_SOME;

    SelectMode() {
    }
}
