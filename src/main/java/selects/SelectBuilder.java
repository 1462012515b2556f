/*
 * Declares what a select clause can use on its select expression: the continuation, the cancelled
 * and selected state, disposal on cancel, resuming with an exception, and two atomic selection
 * attempts.
 */
package selects;

import kotlinx.coroutines.DisposableHandle;

import kotlinx.coroutines.internal.AtomicDesc;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

import kotlin.coroutines.Continuation;

public interface SelectBuilder<R> {
    Continuation<R> getContinuation();

    boolean isCancelled();

    boolean isSelected();

    void disposeOnCancel(DisposableHandle handle);

    void resumeWithException(Throwable th);

    Object performAtomicSelect(LockFreeLinkedListNode.PrepareOp operation);

    Object trySelect(AtomicDesc descriptor);
}
