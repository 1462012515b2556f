/*
 * Declares an empty final class; its body has no members.
 */
package com.garterix.instagram.downloader;

public final class R$bool {
}
