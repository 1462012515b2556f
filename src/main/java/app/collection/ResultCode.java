/*
 * Failure kinds carried by CollectionResult.Error: general ERROR, or NEED_LOGIN.
 */
package app.collection;

public enum ResultCode {
    ERROR,
    NEED_LOGIN
}
