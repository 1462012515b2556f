/*
 * Same active-task test as ActiveIdPredicate, but it first null-checks each item; processQueue
 * applies it to pausedOrFailedItems so an item that has started again is not also kept there.
 */
package app.download;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveIdPredicateList extends Lambda implements Function1 {
    public final DownloadManager this$0;

    public ActiveIdPredicateList(DownloadManager downloadManager) {
        super(1);
        this.this$0 = downloadManager;
    }

    public Object invoke(Object obj) {
        DownloadItem downloadItem = (DownloadItem) obj;
        Intrinsics.checkNotNull(downloadItem, "it");
        return Boolean.valueOf(this.this$0.activeTasks.containsKey(downloadItem.itemId));
    }
}
