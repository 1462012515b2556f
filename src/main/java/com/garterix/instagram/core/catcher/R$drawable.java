/*
 * Final class with an empty body, declaring no members whatsoever.
 */
package com.garterix.instagram.core.catcher;

public final class R$drawable {
}
