/*
 * Declares an empty final class with no members of any kind.
 */
package com.garterix.instagram.downloader.core;

public final class R$anim {
}
