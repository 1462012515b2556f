/*
 * Declares a final class whose body is empty of any members.
 */
package com.garterix.instagram.core.catcher;

public final class R$interpolator {
}
