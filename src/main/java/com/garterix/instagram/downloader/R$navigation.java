package com.garterix.instagram.downloader;

/**
 * Declares a final class whose body contains no members of any kind.
 */
public final class R$navigation {
}
