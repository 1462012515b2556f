/*
 * Empty final class holding no identifier constants or other members.
 */
package com.garterix.instagram.downloader.core;

public final class R$id {
}
