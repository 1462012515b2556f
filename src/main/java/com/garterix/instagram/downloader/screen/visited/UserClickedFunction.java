/*
 * One-argument Kotlin function that casts its argument to UserData and passes it to the receiver
 * VisitedFragment's onUserClicked, returning Unit; any argument that is not a UserData makes the
 * cast throw ClassCastException.
 */
package com.garterix.instagram.downloader.screen.visited;

import app.media.entity.UserData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UserClickedFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        UserData userData = (UserData)p1;
        ((VisitedFragment)this.receiver).onUserClicked(userData);
        return Unit.INSTANCE;
    }

    public UserClickedFunction(Object receiver) {
        super(1, receiver, VisitedFragment.class, "onUserClicked", "onUserClicked(Lcom/garterix/instagram/downloader/data/UserData;)V", 0);
    }
}
