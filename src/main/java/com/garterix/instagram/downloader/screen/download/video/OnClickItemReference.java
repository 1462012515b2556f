package com.garterix.instagram.downloader.screen.download.video;

import core.UnitValue;

import app.download2.DownloadVideoItem;

import functions.OneArgFunction;

import runtime.NullChecks;

import support.FunctionRef;

/**
 * Adapts VideoFragment.onClickItem into a one-argument function. The argument must be a non-null
 * DownloadVideoItem, or the cast or the check throws.
 */
public final class OnClickItemReference extends FunctionRef implements OneArgFunction {
    public OnClickItemReference(Object receiver) {
        super(1, receiver, VideoFragment.class, "onClickItem", "onClickItem(Lcom/garterix/instagram/downloader/screen/download/data/DownloadVideoItem;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        DownloadVideoItem p02 = (DownloadVideoItem)p0;
        NullChecks.checkNotNullParameter(p02, "p0");
        ((VideoFragment) receiver).onClickItem(p02);
        return UnitValue.INSTANCE;

    }
}
