package com.garterix.instagram.downloader.screen.download.video;

import core.UnitValue;

import app.download2.DownloadVideoItem;

import functions.OneArgFunction;

import runtime.NullChecks;

import support.FunctionRef;

/**
 * Bound to VideoFragment.onLongClickItem, which selects the item and then enters select mode. A
 * null or wrongly typed argument throws first.
 */
public final class OnLongClickItemReference extends FunctionRef implements OneArgFunction {
    public OnLongClickItemReference(Object receiver) {
        super(1, receiver, VideoFragment.class, "onLongClickItem", "onLongClickItem(Lcom/garterix/instagram/downloader/screen/download/data/DownloadVideoItem;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        DownloadVideoItem p02 = (DownloadVideoItem)p0;
        NullChecks.checkNotNullParameter(p02, "p0");
        ((VideoFragment) receiver).onLongClickItem(p02);
        return UnitValue.INSTANCE;

    }
}
