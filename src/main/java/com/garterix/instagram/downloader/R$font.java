/*
 * Declares a final class that holds no constants or methods.
 */
package com.garterix.instagram.downloader;

public final class R$font {
}
