package com.garterix.instagram.downloader;

/**
 * Final class that declares no string constants, fields or methods.
 */
public final class R$string {
}
