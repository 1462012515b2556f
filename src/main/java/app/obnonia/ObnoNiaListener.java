/*
 * Value holder for two click handlers, one that selects a story item and one that opens a preview
 * by index. Equality, hashing and the text form all use the two function objects.
 */
package app.obnonia;

import kotlin.jvm.functions.Function1;

import com.garterix.instagram.downloader.screen.home.dialog.story.data.HomeUserStoryItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ObnoNiaListener {
    public final Function1<HomeUserStoryItem, Unit> clickSelectItem;
    public final Function1<Integer, Unit> clickOpenPreview;

    public ObnoNiaListener(Function1<? super HomeUserStoryItem, Unit> clickSelectItem, Function1<? super Integer, Unit> clickOpenPreview) {
        this.clickSelectItem = (Function1<HomeUserStoryItem, Unit>) clickSelectItem;
        this.clickOpenPreview = (Function1<Integer, Unit>) clickOpenPreview;
    }


    /**
     * Equal only when both handlers are equal; lambdas that do not override equals compare by
     * identity, so separately created handlers differ even with the same body.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObnoNiaListener)) {
            return false;
        }
        ObnoNiaListener obnoNiaListener = (ObnoNiaListener) other;
        if (!Intrinsics.areEqual(this.clickSelectItem, obnoNiaListener.clickSelectItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickOpenPreview, obnoNiaListener.clickOpenPreview)) {
            return false;
        }
        return true;
    }


    public int hashCode() {
        // Gives 31 times the select handler's hash plus the preview handler's hash; both handlers
        // must be non-null.
        return this.clickOpenPreview.hashCode() + this.clickSelectItem.hashCode() * 31;
    }


    /**
     * Prints both handlers using their own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ObnoNiaListener(clickSelectItem=");
        sb.append(this.clickSelectItem);
        sb.append(", clickOpenPreview=");
        sb.append(this.clickOpenPreview);
        sb.append(')');
        return sb.toString();
    }
}
