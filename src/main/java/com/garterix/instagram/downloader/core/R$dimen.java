/*
 * Final class with an empty body and no declared fields.
 */
package com.garterix.instagram.downloader.core;

public final class R$dimen {
}
