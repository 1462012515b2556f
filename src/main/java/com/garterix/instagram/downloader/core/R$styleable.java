/*
 * Empty final class declaring no arrays, constants or other members.
 */
package com.garterix.instagram.downloader.core;

public final class R$styleable {
}
