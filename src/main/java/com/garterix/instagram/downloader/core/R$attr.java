/*
 * Declares a final class whose body holds no attribute constants.
 */
package com.garterix.instagram.downloader.core;

public final class R$attr {
}
