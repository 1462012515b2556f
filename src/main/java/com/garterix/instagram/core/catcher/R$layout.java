/*
 * Final class declared with no fields, constants or methods inside.
 */
package com.garterix.instagram.core.catcher;

public final class R$layout {
}
