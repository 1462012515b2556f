/*
 * Empty final class; no fields, methods or constants are declared.
 */
package com.garterix.instagram.downloader;

public final class R$animator {
}
