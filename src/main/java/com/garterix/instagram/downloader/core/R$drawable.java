/*
 * Declares an empty final class that defines no constants or methods.
 */
package com.garterix.instagram.downloader.core;

public final class R$drawable {
}
