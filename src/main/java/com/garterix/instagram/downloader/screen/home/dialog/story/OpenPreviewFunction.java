/*
 * Bound function reference that lets the adapter's listener call ObnoNiaDialog.clickOpenPreview
 * with a grid position, unboxing the argument from Number and returning Unit.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpenPreviewFunction extends FunctionReferenceImpl implements Function1 {
    public OpenPreviewFunction(Object obj) {
        super(1, obj, ObnoNiaDialog.class, "clickOpenPreview", "clickOpenPreview(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        ((ObnoNiaDialog) receiver).clickOpenPreview(index);
        return Unit.INSTANCE;
    }
}
