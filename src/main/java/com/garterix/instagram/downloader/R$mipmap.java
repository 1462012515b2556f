package com.garterix.instagram.downloader;

/**
 * Empty final class; no fields or methods appear in its body.
 */
public final class R$mipmap {
}
