package com.garterix.instagram.downloader.screen.download.video;

import core.UnitValue;

import app.download2.DownloadVideoItem;

import functions.OneArgFunction;

import runtime.NullChecks;

import support.FunctionRef;

/**
 * Forwards to VideoFragment.onClickMoreItem. The cast and null check reject anything other than a
 * non-null DownloadVideoItem, and a Unit is returned.
 */
public final class OnClickMoreItemReference extends FunctionRef implements OneArgFunction {
    public OnClickMoreItemReference(Object receiver) {
        super(1, receiver, VideoFragment.class, "onClickMoreItem", "onClickMoreItem(Lcom/garterix/instagram/downloader/screen/download/data/DownloadVideoItem;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        DownloadVideoItem p02 = (DownloadVideoItem)p0;
        NullChecks.checkNotNullParameter(p02, "p0");
        ((VideoFragment) receiver).onClickMoreItem(p02);
        return UnitValue.INSTANCE;

    }
}
