/*
 * Declares an empty final class with no fields or methods.
 */
package com.garterix.instagram.downloader;

public final class R$dimen {
}
