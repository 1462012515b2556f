/*
 * Abstract coroutine main dispatcher that also supports delays; both constructors do nothing, and
 * the marker argument is ignored.
 */
package app.threading;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class ViewModelBase extends MainCoroutineDispatcher implements Delay {
    public ViewModelBase(DefaultConstructorMarker marker) {
    }

    public ViewModelBase() {
    }
}
