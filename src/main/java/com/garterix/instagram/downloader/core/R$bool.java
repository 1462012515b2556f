/*
 * Empty final class that declares nothing inside its body here.
 */
package com.garterix.instagram.downloader.core;

public final class R$bool {
}
