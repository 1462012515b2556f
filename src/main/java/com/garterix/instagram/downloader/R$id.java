/*
 * Holds a single public static int constant, read by its name.
 */
package com.garterix.instagram.downloader;

public final class R$id {
    public static final int mintegral = 2131362439;
}
