/*
 * A clause registers with a SelectBuilder and a block that receives the clause's Q value and a
 * continuation.
 */
package selects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SelectClause<Q> {
    <R> void registerClause(SelectBuilder<? super R> selectBuilder, Function2<? super Q, ? super Continuation<? super R>, ? extends Object> function2);
}
