/*
 * Function reference to onItemUpdate bound to one DownloadManager; each DownloadTask gets one, so
 * its status and progress changes reach the manager's bookkeeping. invoke null-checks the item,
 * forwards it and returns Unit.
 */
package app.download;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ItemUpdateReference extends FunctionReferenceImpl implements Function1 {
    public ItemUpdateReference(Object obj) {
        super(1, obj, DownloadManager.class, "onItemUpdate", "onItemUpdate(Lcom/garterix/tiktok/lite/download/downloader/DownloadItem;)V", 0);
    }

    public Object invoke(Object obj) {
        DownloadItem downloadItem = (DownloadItem) obj;
        Intrinsics.checkNotNull(downloadItem, "p0");
        ((DownloadManager) this.receiver).onItemUpdate(downloadItem);
        return Unit.INSTANCE;
    }
}
