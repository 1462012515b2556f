package com.garterix.instagram.downloader;

/**
 * Empty final class declaring no fields, constants or methods here.
 */
public final class R$integer {
}
