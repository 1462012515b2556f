/*
 * Declares an empty final class; no fields or methods exist here.
 */
package com.garterix.instagram.core.catcher;

public final class R$dimen {
}
