package com.garterix.instagram.downloader;

/**
 * Empty final class with no constants, fields or methods declared.
 */
public final class R$plurals {
}
