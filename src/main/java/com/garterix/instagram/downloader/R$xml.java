package com.garterix.instagram.downloader;

/**
 * Empty final class; it declares no fields, methods or constants.
 */
public final class R$xml {
}
