/*
 * Empty final class with no constants, fields or methods declared.
 */
package com.garterix.instagram.core.catcher;

public final class R$color {
}
