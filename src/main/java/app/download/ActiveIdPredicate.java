/*
 * Predicate over a DownloadItem that is true when the owning DownloadManager already has an active
 * task for the item's id; processQueue uses it to prune the pending queue.
 */
package app.download;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ActiveIdPredicate extends Lambda implements Function1 {
    public final DownloadManager this$0;

    public ActiveIdPredicate(DownloadManager downloadManager) {
        super(1);
        this.this$0 = downloadManager;
    }

    public Object invoke(Object obj) {
        return Boolean.valueOf(this.this$0.activeTasks.containsKey(((DownloadItem) obj).itemId));
    }
}
