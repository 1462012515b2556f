/*
 * Keeps a wallpaper-changed broadcast receiver registered while this bottom-sheet dialog fragment
 * exists. onCreate registers one lazily built receiver with the fragment's context, and onDestroy
 * unregisters that same instance. Both steps catch and drop any exception, so the sheet opens and
 * closes either way. The dialog uses a fixed white bottom-sheet theme.
 */
package com.garterix.instagram.downloader.screen.share;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.snapig.instagramdownloader.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import wallpaper.WallpaperChangeReceiver;

public class BaseShareBottomSheet extends BottomSheetDialogFragment {
    /**
     * Built on first access, then reused, so registering and unregistering act on one receiver for
     * this sheet.
     */
    private final Lazy<WallpaperChangeReceiver> broadCastDelegate = LazyKt.lazy(BroadcastReceiverFactory.INSTANCE);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Context context = requireContext();
            WallpaperChangeReceiver broadCast = getBroadCast();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.WALLPAPER_CHANGED");
            context.registerReceiver(broadCast, filter);
        } catch (Exception e) {

        }
    }

    private final WallpaperChangeReceiver getBroadCast() {
        return broadCastDelegate.getValue();
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogWhiteTheme;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // If registration failed, this call throws, and the catch absorbs it.
            requireContext().unregisterReceiver(getBroadCast());
        } catch (Exception e) {

        }
    }
}
