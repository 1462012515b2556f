/*
 * Empty final class with no string constants or methods declared.
 */
package com.garterix.instagram.downloader.core;

public final class R$string {
}
