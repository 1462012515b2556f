/*
 * Declares an empty final class carrying no members at all here.
 */
package com.garterix.instagram.downloader.core;

public final class R$plurals {
}
