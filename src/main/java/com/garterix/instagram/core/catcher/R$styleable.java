/*
 * Declares an empty final class that defines no arrays or constants.
 */
package com.garterix.instagram.core.catcher;

public final class R$styleable {
}
