/*
 * Empty final class; nothing is declared in its body at all.
 */
package com.garterix.instagram.downloader;

public final class R$drawable {
}
