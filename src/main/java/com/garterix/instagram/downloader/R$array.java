/*
 * Declares a final class whose body holds no array constants.
 */
package com.garterix.instagram.downloader;

public final class R$array {
}
