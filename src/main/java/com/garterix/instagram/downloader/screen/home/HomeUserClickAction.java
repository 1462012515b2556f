/*
 * Adapts a HomeFragment into a one-argument Kotlin function. invoke casts the bound receiver to
 * HomeFragment and its argument to UserData, so any other argument type throws ClassCastException,
 * then calls onUserClicked and returns Unit.
 */
package com.garterix.instagram.downloader.screen.home;

import app.media.entity.UserData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to HomeFragment.onUserClicked.
public final class HomeUserClickAction extends FunctionReferenceImpl implements Function1 {
    public HomeUserClickAction(Object obj) {
        super(1, obj, HomeFragment.class, "onUserClicked", "onUserClicked(Lapp/media/entity/UserData;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((HomeFragment) this.receiver).onUserClicked((UserData) obj);
        return Unit.INSTANCE;
    }
}
