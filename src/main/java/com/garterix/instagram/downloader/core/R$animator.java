/*
 * Empty final class; no fields, constants or methods are declared.
 */
package com.garterix.instagram.downloader.core;

public final class R$animator {
}
