package com.garterix.instagram.downloader;

/**
 * Final class with no members; the body is left entirely empty.
 */
public final class R$layout {
}
