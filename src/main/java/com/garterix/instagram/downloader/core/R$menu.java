/*
 * Final class whose body declares no constants, fields or methods.
 */
package com.garterix.instagram.downloader.core;

public final class R$menu {
}
