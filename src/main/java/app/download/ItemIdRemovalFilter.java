/*
 * Predicate matching items whose itemId equals the captured id; cancelItem uses it to drop every
 * queued entry for that id from pendingQueue.
 */
package app.download;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemIdRemovalFilter extends Lambda implements Function1 {
    public final String $id;

    public ItemIdRemovalFilter(String id) {
        super(1);
        this.$id = id;
    }

    public Object invoke(Object obj) {
        return Boolean.valueOf(Intrinsics.areEqual(((DownloadItem) obj).itemId, this.$id));
    }
}
