/*
 * Declares an empty final class with no members at all.
 */
package com.garterix.instagram.core.catcher;

public final class R$animator {
}
