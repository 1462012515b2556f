/*
 * Final class with an empty body and no declared constants.
 */
package com.garterix.instagram.downloader;

public final class R$color {
}
