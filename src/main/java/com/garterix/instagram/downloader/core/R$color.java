/*
 * Declares an empty final class with no color constants inside.
 */
package com.garterix.instagram.downloader.core;

public final class R$color {
}
