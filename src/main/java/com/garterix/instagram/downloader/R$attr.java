/*
 * Empty final class that declares no attribute constants or methods.
 */
package com.garterix.instagram.downloader;

public final class R$attr {
}
