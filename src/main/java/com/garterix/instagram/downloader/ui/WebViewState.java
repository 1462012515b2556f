/*
 * States the web view reports to its Listener, from loading through errors to success.
 */
package com.garterix.instagram.downloader.ui;

public enum WebViewState {
    LOADING,
    ERROR,
    ERROR_INTERNET,
    LOGIN,
    SUCCESS
}
