/*
 * Empty final class declaring no fields, methods or constant values.
 */
package com.garterix.instagram.core.catcher;

public final class R$style {
}
