/*
 * Default itemUpdateCallback: one shared no-op that only null-checks the item and returns Unit, so
 * DownloadManager can call it before a real callback is set.
 */
package app.download;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class EmptyItemCallback extends Lambda implements Function1 {
    public static final EmptyItemCallback INSTANCE = new EmptyItemCallback();

    public EmptyItemCallback() {
        super(1);
    }

    public Object invoke(Object obj) {
        Intrinsics.checkNotNull((DownloadItem) obj, "it");
        return Unit.INSTANCE;
    }
}
