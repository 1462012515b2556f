/*
 * Extends KCallable with function-only modifier queries and also makes it a kotlin.Function.
 */
package reflect;

import kotlin.Function;

public interface KFunction<R> extends KCallable<R>, Function<R> {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
