/*
 * Declares an empty final class with no members defined inside.
 */
package com.garterix.instagram.downloader;

public final class R$anim {
}
