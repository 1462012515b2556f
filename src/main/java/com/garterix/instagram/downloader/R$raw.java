package com.garterix.instagram.downloader;

/**
 * Declares an empty final class holding no constant values inside.
 */
public final class R$raw {
}
