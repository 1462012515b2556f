/*
 * Empty final class; its body declares no members of any kind.
 */
package com.garterix.instagram.downloader.core;

public final class R$interpolator {
}
