/*
 * Wraps a VisitedFragment as a no-argument Kotlin function that calls its onAddUserClicked method
 * and returns Unit, so the fragment can be handed out as the add-user callback.
 */
package com.garterix.instagram.downloader.screen.visited;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddUserClickedFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        ((VisitedFragment)this.receiver).onAddUserClicked();
        return Unit.INSTANCE;
    }

    public AddUserClickedFunction(Object receiver) {
        super(0, receiver, VisitedFragment.class, "onAddUserClicked", "onAddUserClicked()V", 0);
    }
}
