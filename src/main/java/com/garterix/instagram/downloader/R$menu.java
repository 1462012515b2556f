package com.garterix.instagram.downloader;

/**
 * Declares an empty final class carrying no constants or methods.
 */
public final class R$menu {
}
