/*
 * Marks properties; it adds nothing to KCallable except naming the value type.
 */
package reflect;

public interface KProperty<V> extends KCallable<V> {
}
