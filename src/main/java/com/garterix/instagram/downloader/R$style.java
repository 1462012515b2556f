package com.garterix.instagram.downloader;

/**
 * Declares an empty final class with nothing in its body.
 */
public final class R$style {
}
