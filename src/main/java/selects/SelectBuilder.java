package selects;

import coroutine.Disposable;

import internal.AtomicDescriptor;
import internal.LinkedNode;

import continuations.Continuation2;

/**
 * The select state a clause works with: selection and cancellation status, the continuation to
 * resume, and atomic selection attempts.
 */
public interface SelectBuilder<R> {
    Continuation2<R> getContinuation();

    boolean isCancelled();

    boolean isSelected();

    void disposeOnCancel(Disposable handle);

    void resumeWithException(Throwable th);

    Object performAtomicSelect(LinkedNode.PrepareOperation operation);

    Object trySelect(AtomicDescriptor descriptor);
}
