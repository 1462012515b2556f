/*
 * Declares a callable: call it positionally or by parameter map, and query its parameters, return
 * type, visibility and modifier flags.
 */
package reflect;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KType;

public interface KCallable<R> extends KAnnotatedElement {
   R call(Object... args);

   R callBy(Map<Object, ? extends Object> args);

   List<Object> getParameters();

   KType getReturnType();

   List<Object> getTypeParameters();

   KVisibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();
}
