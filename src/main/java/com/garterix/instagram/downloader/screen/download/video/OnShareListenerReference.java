package com.garterix.instagram.downloader.screen.download.video;

import core.UnitValue;

import app.download2.DownloadVideoItem;

import functions.OneArgFunction;

import runtime.NullChecks;

import support.FunctionRef;

/**
 * The name string must match the fragment method's exact spelling, oShareListener. A non-null
 * DownloadVideoItem argument is required.
 */
public final class OnShareListenerReference extends FunctionRef implements OneArgFunction {
    public OnShareListenerReference(Object receiver) {
        super(1, receiver, VideoFragment.class, "oShareListener", "oShareListener(Lcom/garterix/instagram/downloader/screen/download/data/DownloadVideoItem;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        DownloadVideoItem p02 = (DownloadVideoItem)p0;
        NullChecks.checkNotNullParameter(p02, "p0");
        ((VideoFragment) receiver).oShareListener(p02);
        return UnitValue.INSTANCE;

    }
}
