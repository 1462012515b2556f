/*
 * Bundles six callbacks, each taking a DownloadPhotoItem, into one value object with
 * field-by-field equals, hashCode and toString. Whoever receives it invokes the matching function
 * for the user action on an item.
 */
package app.photo.listeners;

import kotlin.jvm.functions.Function1;

import app.download2.DownloadPhotoItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoListener {
    public final Function1<DownloadPhotoItem, Unit> onClickItem;
    public final Function1<DownloadPhotoItem, Unit> onClickMoreItem;
    public final Function1<DownloadPhotoItem, Unit> onClickSelectedItem;
    public final Function1<DownloadPhotoItem, Unit> onLongClickItem;
    public final Function1<DownloadPhotoItem, Unit> onRepairListener;
    public final Function1<DownloadPhotoItem, Unit> oShareListener;

    /**
     * Parameter order differs from field declaration order: the selected-item callback comes
     * second and the more-item callback third. Callers must pass them positionally in this order.
     */
    public PhotoListener(Function1<? super DownloadPhotoItem, Unit> onClickItem, Function1<? super DownloadPhotoItem, Unit> onClickSelectedItem, Function1<? super DownloadPhotoItem, Unit> onClickMoreItem, Function1<? super DownloadPhotoItem, Unit> onLongClickItem, Function1<? super DownloadPhotoItem, Unit> onRepairListener, Function1<? super DownloadPhotoItem, Unit> oShareListener) {
        // Narrowing from ? super DownloadPhotoItem is unchecked, but it holds because a function
        // that accepts a supertype also accepts DownloadPhotoItem.
        this.onClickItem = (Function1<DownloadPhotoItem, Unit>) onClickItem;
        this.onClickSelectedItem = (Function1<DownloadPhotoItem, Unit>) onClickSelectedItem;
        this.onClickMoreItem = (Function1<DownloadPhotoItem, Unit>) onClickMoreItem;
        this.onLongClickItem = (Function1<DownloadPhotoItem, Unit>) onLongClickItem;
        this.onRepairListener = (Function1<DownloadPhotoItem, Unit>) onRepairListener;
        this.oShareListener = (Function1<DownloadPhotoItem, Unit>) oShareListener;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoListener)) {
            return false;
        }
        PhotoListener photoListener = (PhotoListener) other;
        // Callbacks are compared with equals, which is reference comparison unless the callback
        // objects override it. So two listeners built from separate lambda instances are unequal.
        return Intrinsics.areEqual(this.onClickItem, photoListener.onClickItem) && Intrinsics.areEqual(this.onClickSelectedItem, photoListener.onClickSelectedItem) && Intrinsics.areEqual(this.onClickMoreItem, photoListener.onClickMoreItem) && Intrinsics.areEqual(this.onLongClickItem, photoListener.onLongClickItem) && Intrinsics.areEqual(this.onRepairListener, photoListener.onRepairListener) && Intrinsics.areEqual(this.oShareListener, photoListener.oShareListener);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold in constructor parameter order; every callback must be
        // non-null here.
        return (((((((((this.onClickItem.hashCode() * 31) + this.onClickSelectedItem.hashCode()) * 31) + this.onClickMoreItem.hashCode()) * 31) + this.onLongClickItem.hashCode()) * 31) + this.onRepairListener.hashCode()) * 31) + this.oShareListener.hashCode();
    }

    @Override
    public String toString() {
        // Fields are printed in constructor order, for example PhotoListener(onClickItem=…,
        // onClickSelectedItem=…, …, oShareListener=…).
        StringBuilder sb = new StringBuilder();
        sb.append("PhotoListener(onClickItem=");
        sb.append(this.onClickItem);
        sb.append(", onClickSelectedItem=");
        sb.append(this.onClickSelectedItem);
        sb.append(", onClickMoreItem=");
        sb.append(this.onClickMoreItem);
        sb.append(", onLongClickItem=");
        sb.append(this.onLongClickItem);
        sb.append(", onRepairListener=");
        sb.append(this.onRepairListener);
        sb.append(", oShareListener=");
        sb.append(this.oShareListener);
        sb.append(')');
        return sb.toString();
    }
}
