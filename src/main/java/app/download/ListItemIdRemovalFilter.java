/*
 * Same id match as ItemIdRemovalFilter, plus a null check on each item; cancelItem applies it to
 * pausedOrFailedItems so a cancelled id no longer appears in reports.
 */
package app.download;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemIdRemovalFilter extends Lambda implements Function1 {
    public final String $id;

    public ListItemIdRemovalFilter(String id) {
        super(1);
        this.$id = id;
    }

    public Object invoke(Object obj) {
        DownloadItem downloadItem = (DownloadItem) obj;
        Intrinsics.checkNotNull(downloadItem, "it");
        return Boolean.valueOf(Intrinsics.areEqual(downloadItem.itemId, this.$id));
    }
}
