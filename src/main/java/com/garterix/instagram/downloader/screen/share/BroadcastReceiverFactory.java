/*
 * Kotlin lazy initializer that returns a new wallpaper-change receiver on each call; the Lambda
 * arity passed to super is 0, matching Function0.
 */
package com.garterix.instagram.downloader.screen.share;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import wallpaper.WallpaperChangeReceiver;

public final class BroadcastReceiverFactory extends Lambda<WallpaperChangeReceiver> implements Function0<WallpaperChangeReceiver> {
    /**
     * One shared initializer; each sheet's lazy calls it once.
     */
    public static final BroadcastReceiverFactory INSTANCE = new BroadcastReceiverFactory();

    public BroadcastReceiverFactory() {
        super(0);
    }

    @Override
    public WallpaperChangeReceiver invoke() {
        return new WallpaperChangeReceiver();
    }
}
